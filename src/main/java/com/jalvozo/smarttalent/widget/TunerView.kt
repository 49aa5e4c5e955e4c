/*
 * Draws the size scale on a canvas and turns touches into a step index. stepX maps an index to an
 * x position, which both drawing and hit-testing use. onTouchEvent picks the nearest step and
 * redraws. onSizeChanged tells the complete listener once the width is known, so stepX gives real
 * positions.
 */
package com.jalvozo.smarttalent.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Four-step size picker (小, 标准, 大, 超大): a track with a knob that snaps to the step touched.
 * The listener gets the label of each newly chosen step; setData moves the knob without telling it.
 */
class TunerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    interface tunerViewListener {
        fun listener(choose: String?)
    }

    /** Called once the view has its size, so the caller can place the knob. */
    interface tunerViewOnCompleteListener {
        fun completeListener()
    }

    private val labels = arrayOf("小", "标准", "大", "超大")
    /**
     * The picker starts on 标准, index 1.
     */
    private var index = 1
    private var listener: tunerViewListener? = null
    private var completeListener: tunerViewOnCompleteListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dp = resources.displayMetrics.density

    fun setListener(listener: tunerViewListener) {
        this.listener = listener
    }

    fun setOnCompleteListener(listener: tunerViewOnCompleteListener) {
        completeListener = listener
        // If layout has already happened, onSizeChanged may not fire again. So the listener is
        // called at once when a width exists.
        if (width > 0) listener.completeListener()
    }

    fun setData(index: Int) {
        // Out-of-range input is clamped. For example, setData(7) picks 3 and setData(-1) picks 0.
        this.index = index.coerceIn(0, labels.size - 1)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec. Height asks for 72 dp, limited by what the parent
        // allows.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((72 * dp).toInt(), heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        completeListener?.completeListener()
    }

    private fun stepX(i: Int): Float {
        // Steps are spread evenly between 30 dp insets inside the padding. Example: width 360, no
        // padding, density 1 gives side 30 and span 300, so steps fall at 30, 130, 230 and 330.
        val side = paddingLeft + 30 * dp
        return side + i * (width - side - paddingRight - 30 * dp) / (labels.size - 1)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineY = height * 2 / 3f
        paint.color = Color.GRAY
        paint.strokeWidth = dp
        paint.textSize = 14 * dp
        paint.textAlign = Paint.Align.CENTER
        canvas.drawLine(stepX(0), lineY, stepX(labels.size - 1), lineY, paint)
        for (i in labels.indices) {
            canvas.drawLine(stepX(i), lineY - 5 * dp, stepX(i), lineY + 5 * dp, paint)
            canvas.drawText(labels[i], stepX(i), lineY - 16 * dp, paint)
        }
        paint.color = Color.parseColor("#1E88E5")
        canvas.drawCircle(stepX(index), lineY, 10 * dp, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            // Picks the step nearest the finger's x, so a drag snaps from step to step. The ?:
            // index fallback only applies if the label array were empty.
            val nearest = labels.indices.minByOrNull { Math.abs(stepX(it) - event.x) } ?: index
            // The listener fires only when the step changes, not on every move event.
            if (nearest != index) {
                index = nearest
                invalidate()
                listener?.listener(labels[nearest])
            }
        }
        // Returning true claims the whole gesture, so MOVE events keep arriving after DOWN.
        return true
    }
}
