// Stand-in for ColorfulText: a TextView that appends pieces of text, each in its own colour and size.
package com.llayjun.colorfultext;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ColorfulText extends AppCompatTextView {
    public ColorfulText(Context context) {
        super(context);
    }

    public ColorfulText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorfulText appendText(String text, int color, int sizeSp) {
        SpannableString piece = new SpannableString(text);
        piece.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        piece.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        append(piece);
        return this;
    }

    public ColorfulText appendSpace() {
        append(" ");
        return this;
    }
}
