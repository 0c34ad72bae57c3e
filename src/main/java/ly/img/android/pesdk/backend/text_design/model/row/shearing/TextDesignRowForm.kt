/*
 * Draws a filled decorative shape instead of text for a sheared text-design row. The constructor
 * sets the row's height and stores its shearing angle so the renderer can skew it. The row reports
 * one empty-text layout element that covers its text frame. render splits the frame into three
 * equal horizontal bands and, depending on type, fills the whole frame, or fills the top and
 * bottom bands as solid bars or as rows of dots.
 */
package ly.img.android.pesdk.backend.text_design.model.row.shearing

import android.graphics.Canvas
import android.graphics.Paint

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words

class TextDesignRowForm(width: Float, height: Float, shearingAngle: Float, protected var type: FormType): TextDesignRow(Words(), width, TextDesignAttributes.DUMMY) {

    enum class FormType {
        rect, doubleRect, doubleRectFirstPunctuated, doubleRectSecondPunctuated,
    }

    init {
        size.height = height
        this.shearingAngle = shearingAngle
    }

    override fun calculateLayoutElements(): MutableList<TextDesignElement> {
        return arrayListOf(TextDesignElement("", getTextFrame(), attributes.font))
    }


    /**
     * The color is read from attributes.textColor when the paint is first used, not again on each
     * render.
     */
    val paint by lazy {
        Paint().apply {
            isFilterBitmap = true
            isAntiAlias = true
            color = attributes.textColor
            style = Paint.Style.FILL
        }
    }

    override fun render(canvas: Canvas) {
        // The double forms draw only the top and bottom thirds, so the middle third stays empty as
        // a gap between them.
        val heightFract = getFrame().height / 3

        val firstRectFract = MultiRect.obtain().apply {
            top = this@TextDesignRowForm.getFrame().top
            left = this@TextDesignRowForm.getFrame().left
            right = left + this@TextDesignRowForm.getFrame().width
            bottom = top + heightFract
        }

        val secondRectFract = MultiRect.obtain().apply {
            top = this@TextDesignRowForm.getFrame().top + (2 * heightFract)
            left = this@TextDesignRowForm.getFrame().left
            right = left + this@TextDesignRowForm.getFrame().width
            bottom = top + heightFract
        }

        when (type) {
            FormType.rect -> {
                canvas.drawRect(getFrame(), paint)
            }
            FormType.doubleRectFirstPunctuated -> {
                fillRectHorizontalPunctuated(firstRectFract, canvas)
                canvas.drawRect(secondRectFract, paint)
            }
            FormType.doubleRectSecondPunctuated -> {
                canvas.drawRect(firstRectFract, paint)
                fillRectHorizontalPunctuated(secondRectFract, canvas)
            }
            FormType.doubleRect -> {
                canvas.drawRect(firstRectFract, paint)
                canvas.drawRect(secondRectFract, paint)
            }
        }
    }

    private fun fillRectHorizontalPunctuated(rect: MultiRect, canvas: Canvas) {
        // Each dot is as tall as the band, and centers step by four radii, so the space between
        // dots equals one diameter. For example, a band of height 10 from left 0 to right 50 gives
        // a limit of 45, so dots are drawn at x 5 and x 25 only.
        val circleRadius = (rect.height) / 2
        var startCirclePos = rect.left + circleRadius
        val limit = rect.right - circleRadius
        while (startCirclePos < limit) {
            canvas.drawCircle(startCirclePos, rect.centerY(), circleRadius, paint)
            startCirclePos += 4 * circleRadius
        }
    }


}
