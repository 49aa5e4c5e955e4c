package com.jalvozo.smarttalent.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.jalvozo.smarttalent.R

/**
 * Screen title bar: back arrow (finishes the activity until another click is set), title, and a
 * right text or icon, both hidden until set. In a layout, android:text gives the title and
 * android:hint the right text.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private val imgLeft: ImageView
    private val tvTitle: TextView
    private val tvRight: TextView
    private val imgRight: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true)
        imgLeft = findViewById<ImageView>(R.id.imgLeft)!!
        tvTitle = findViewById<TextView>(R.id.tvTitle)!!
        tvRight = findViewById<TextView>(R.id.tv_Right)!!
        imgRight = findViewById<ImageView>(R.id.imgRight)!!
        // Sorted attribute ids: text (title) before hint (right text).
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.hint))
        tvTitle.text = a.getText(0)
        a.getText(1)?.let { setRightText(it.toString()) }
        a.recycle()
        imgLeft.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setLeftImageClick(listener: View.OnClickListener) {
        imgLeft.setOnClickListener(listener)
    }

    fun setRightText(text: String) {
        tvRight.text = text
        tvRight.visibility = View.VISIBLE
    }

    fun setRightTextClick(listener: View.OnClickListener) {
        tvRight.setOnClickListener(listener)
    }

    fun setRightTextVisible(visible: Boolean) {
        tvRight.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightImageId(@DrawableRes id: Int) {
        imgRight.setImageResource(id)
        imgRight.visibility = View.VISIBLE
    }

    fun setRightImageClick(listener: View.OnClickListener) {
        imgRight.setOnClickListener(listener)
    }
}
