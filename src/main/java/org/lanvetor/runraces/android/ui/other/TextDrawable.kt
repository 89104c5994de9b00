package org.lanvetor.runraces.android.ui.other

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape

/**
 * A rectangle filled with one colour and a text drawn in its centre. It has no intrinsic size, so
 * it fills the bounds it is given.
 */
class TextDrawable private constructor(builder: Builder) : ShapeDrawable(RectShape()) {

    private val text = if (builder.toUpperCase) builder.text.uppercase() else builder.text
    private val fontSize = builder.fontSize
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.textColor
        typeface = builder.font
        textAlign = Paint.Align.CENTER
        style = Paint.Style.FILL
    }

    init {
        paint.color = builder.color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val r = bounds
        textPaint.textSize = if (fontSize > 0) fontSize.toFloat() else Math.min(r.width(), r.height()) / 2f
        val baseline = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, r.exactCenterX(), baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        super.setAlpha(alpha)
    }

    class Builder internal constructor() {
        internal var text = ""
        internal var color = Color.GRAY
        internal var textColor = Color.WHITE
        internal var font: Typeface = Typeface.DEFAULT
        internal var fontSize = -1
        internal var toUpperCase = false

        fun beginConfig() = this

        fun endConfig() = this

        fun textColor(color: Int) = apply { textColor = color }

        /** A null font keeps the default one. */
        fun useFont(font: Typeface?) = apply { if (font != null) this.font = font }

        /** Size in pixels; without it the text is half the smaller side of the bounds. */
        fun fontSize(size: Int) = apply { fontSize = size }

        fun toUpperCase() = apply { toUpperCase = true }

        fun buildRect(text: String, color: Int): TextDrawable {
            this.text = text
            this.color = color
            return TextDrawable(this)
        }
    }

    companion object {
        fun builder() = Builder()
    }
}
