// Stand-in for LabelsView: labels laid out in wrapping rows; clicks select them by the view's android:choiceMode
// (none, singleChoice = default: one label stays selected, multipleChoice: each click toggles).
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LabelsView extends ViewGroup {
    private static final int NONE = 0;
    private static final int SINGLE = 1;
    private static final int MULTI = 2;
    private final int selectType;
    private final List<Object> labelDatas = new ArrayList<>();
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads android:choiceMode (0 none, 1 single, 2 multiple), where LabelsView reads its own
        // selectType attribute, which also offers SINGLE_IRREVOCABLY.
        selectType = attrs == null ? SINGLE
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "choiceMode", SINGLE);
    }

    public <T> void setLabels(List<T> labels) {
        removeAllViews();
        labelDatas.clear();
        selects.clear();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            labelDatas.add(labels.get(i));
            TextView label = new TextView(getContext());
            // Any element is shown through String.valueOf here, while LabelsView takes a
            // LabelTextProvider for lists of objects other than strings.
            label.setText(String.valueOf(labels.get(i)));
            // Text size, padding and colours are fixed in this stub, while LabelsView takes them
            // from XML attributes such as labelTextSize, labelTextPadding, labelTextColor and
            // labelBackground.
            label.setTextSize(13);
            label.setPadding(dp(10), dp(4), dp(10), dp(4));
            label.setOnClickListener(v -> onLabelClicked(position));
            addView(label);
            showSelected(i, false);
        }
    }

    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        for (int position : positions) list.add(position);
        setSelects(list);
    }

    public void setSelects(List<Integer> positions) {
        for (int i = 0; i < getChildCount(); i++) showSelected(i, false);
        selects.clear();
        for (Integer position : positions) {
            if (selectType == NONE || position < 0 || position >= getChildCount() || selects.contains(position)) continue;
            if (selectType == SINGLE && !selects.isEmpty()) break;
            selects.add(position);
            showSelected(position, true);
        }
        Collections.sort(selects);
    }

    /** Positions of the selected labels, in order. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selects);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> datas = new ArrayList<>();
        for (int position : selects) datas.add((T) labelDatas.get(position));
        return datas;
    }

    /** Same as getSelectLabelDatas(), under the name the app also calls. */
    public <T> List<T> selectLabelDatas() {
        return getSelectLabelDatas();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        onLabelSelectChangeListener = listener;
    }

    private void onLabelClicked(int position) {
        TextView label = (TextView) getChildAt(position);
        if (onLabelClickListener != null) onLabelClickListener.onLabelClick(label, labelDatas.get(position), position);
        if (selectType == NONE) return;
        if (selects.contains(position)) {
            if (selectType == MULTI) changeSelect(position, false);
            return;
        }
        if (selectType == SINGLE) {
            for (Integer selected : new ArrayList<>(selects)) changeSelect(selected, false);
        }
        changeSelect(position, true);
    }

    private void changeSelect(int position, boolean select) {
        if (select) {
            selects.add(position);
            Collections.sort(selects);
        } else {
            selects.remove(Integer.valueOf(position));
        }
        showSelected(position, select);
        if (onLabelSelectChangeListener != null) {
            onLabelSelectChangeListener.onLabelSelectChange((TextView) getChildAt(position), labelDatas.get(position), select, position);
        }
    }

    private void showSelected(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setStroke(1, select ? 0xFF3F7CFF : 0xFFCCCCCC);
        background.setColor(select ? 0xFF3F7CFF : Color.TRANSPARENT);
        label.setBackground(background);
        label.setTextColor(select ? Color.WHITE : 0xFF666666);
        label.setSelected(select);
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                // The 8dp gaps between rows and between labels are fixed here, where LabelsView
                // reads them from its lineMargin and wordMargin attributes.
                y += rowHeight + dp(8);
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + dp(8);
            widest = Math.max(widest, x - dp(8));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + dp(8);
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + dp(8);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
