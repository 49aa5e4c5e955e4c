package com.jalvozo.smarttalent.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView for list rows: takes the full height of its content instead of scrolling inside the row.
 */
class MyWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
