/*
 * Draws a round badge with short text over the top-right corner of a TextView, after the
 * TextView's own content. The badge's size, colors and text come from XML attributes in the
 * constructor. The property setters push later changes straight into the two Paint objects that
 * onDraw uses. onDraw measures the text, sizes a circle from the padded text box and centers the
 * text inside it.
 */
package com.jalvozo.smarttalent.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.jalvozo.smarttalent.R

class RedTextView : TextView {
    // 徽标文字字体大小
    var tagTextSize: Float = 0f
        set(value) {
            // These setters keep the paints in sync, so a new value takes effect at the next draw.
            field = value
            paint.textSize = value
        }
    // 徽标文字字体
    var tagTextTypeFace: Typeface? = null
        set(value) {
            field = value
            paint.typeface = value
        }
    // 徽标文字颜色
    var tagTextColor: Int = Color.parseColor("#FFFFFF")
        set(value) {
            field = value
            paint.color = value
        }
    // 徽标背景颜色
    var tagBgColor:  Int = Color.parseColor("#FFFF5183")
        set(value) {
            field = value
            bgPaint.color = value
        }

    // 徽标文字距离顶部的高度
    var tagTextPaddingTop: Float = 5f
    // 徽标文字距离底部的高度
    var tagTextPaddingBottom: Float = 5f
    // 徽标文字距离开始位置的宽度
    var tagTextPaddingStart: Float = 5f
    // 徽标文字距离结束位置的宽度
    var tagTextPaddingEnd: Float = 5f

    private val rect: Rect = Rect()

    // 徽标文字画笔
    private val paint: Paint = Paint()

    // 徽标背景画笔
    private val bgPaint: Paint = Paint()

    // 徽标文字
    var tagText: String? = null


    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val obtainStyledAttributes = context?.obtainStyledAttributes(attrs, R.styleable.RedTextView)
       if(obtainStyledAttributes != null){
           // Size is read as a plain float with a default of 15. It is assigned through the
           // setter, so the text paint gets it.
           tagTextSize = obtainStyledAttributes.getFloat(R.styleable.RedTextView_tag_text_size, 15f)
           tagTextColor = obtainStyledAttributes.getColor(R.styleable.RedTextView_tag_text_color, Color.parseColor("#FFFFFF"))
           tagBgColor = obtainStyledAttributes.getColor(R.styleable.RedTextView_tag_bg_color, context!!.getColor(R.color.color_tip))
           tagText = obtainStyledAttributes.getString(R.styleable.RedTextView_tag_text)
           obtainStyledAttributes.recycle()
        }
        // init reapplies the current values to both paints and sets antialiasing, fill style and
        // centered alignment; a typeface is applied only when one is set.
        init()
    }

    private fun init() {
        paint.color = tagTextColor
        paint.textSize = tagTextSize
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        paint.style = Paint.Style.FILL
        tagTextTypeFace?.let {
            paint.typeface = it
        }
        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.FILL
        bgPaint.color = tagBgColor
    }


    override fun onDraw(canvas: Canvas?) {
        // super.onDraw runs first, so the badge is painted over the text; a null or empty tagText
        // returns right after it.
        super.onDraw(canvas)
        // 徽标文字
        val drawText = tagText?.let {
            if (it.isNotEmpty()) it
            else null
        } ?: return

        // 绘制徽标文本
        paint.getTextBounds(drawText, 0, drawText.length, rect)
        val fontMetricsInt = paint.fontMetricsInt
        val width = rect.right - rect.left + tagTextPaddingStart + tagTextPaddingEnd
        val height = fontMetricsInt.bottom - fontMetricsInt.top + tagTextPaddingTop + tagTextPaddingBottom
        // The radius is half the larger padded side: text 20 wide plus 5 and 5 gives 30, and font
        // height 18 plus 5 and 5 gives 28, so the radius is 15.
        val radius = if (width > height) width / 2 else height / 2
        // The circle touches the top and right edges; in a 100 px wide view with radius 15, its
        // center is at (85, 15).
        val circleX = this.width - radius
        val circleY = radius
        // 绘制圆形背景
        canvas?.drawCircle(circleX, circleY, radius, bgPaint)
        // 计算baseline
        val baseline = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 + radius - fontMetricsInt.bottom
        if (drawText == "1") {
            // 只有1个字符，文本中心与背景中心对齐（画笔为居中对齐）
            canvas?.drawText(drawText, this.width - radius, baseline, paint)
        } else {
            // 超过1个字符，把文本中心居中
            canvas?.drawText(drawText, this.width - radius, baseline, paint)
        }
    }
}
