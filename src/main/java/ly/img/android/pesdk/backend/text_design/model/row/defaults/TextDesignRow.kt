package ly.img.android.pesdk.backend.text_design.model.row.defaults

import android.graphics.Canvas
import android.text.TextPaint

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.kotlin_extension.drawTextAccurateInFrame
import ly.img.android.pesdk.backend.text_design.model.SizeValue
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.type.DrawableFont
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * Base rendering class
 * This can create [TextDesignElement]s and render them.
 *
 */
abstract class TextDesignRow(

        /**
         * Words inside of this row
         */
        val words: Words,

        /**
         * Its content width
         */
        val width: Float,

        /**
         * Rendering attributes
         */
        var attributes: TextDesignAttributes
) {

    /**
     * Calculates the layout elements of this row
     */
    protected abstract fun calculateLayoutElements(): List<TextDesignElement>

    /**
     * The size of the rendered [TextDesignElement]s
     */
    var size: SizeValue = SizeValue(width, 0f)

    /**
     * The layout elements of this row, calculated on access while empty
     */
    protected var elements = emptyList<TextDesignElement>()
        get() {
            // An empty list doubles as "not yet calculated", so a row whose calculation yields
            // nothing is recalculated on every access.
            if (field.isEmpty()) {
                field = calculateLayoutElements()
            }
            return field
        }

    /**
     * Stored only; nothing in this class reads it.
     */
    var shearingAngle = 0f

    /**
     * The rendering frame of this row
     */
    protected open fun getFrame(): MultiRect {
        // The frame starts at the origin and follows the current size, so it changes once layout
        // sets the height.
        return MultiRect.obtain(0f, 0f, size.width, size.height)
    }

    /**
     * The text frame of this row
     */
    protected open fun getTextFrame(): MultiRect {
        return MultiRect.obtain(getFrame())
    }

    /**
     * Forces a fresh calculation, for example after attributes or width changed, instead of
     * relying on the empty-list check.
     */
    fun layout() {
        elements = calculateLayoutElements()
    }

    open fun willRender(canvas: Canvas) {}

    open fun didRender(canvas: Canvas) {}

    /**
     * Renders the elements
     */
    open fun render(canvas: Canvas) {
        for (element in elements) {
            // Each element is drawn between save and restore, so canvas changes made while drawing
            // one element do not reach the next.
            canvas.save()

            val drawText = element.text
            val font = DrawableFont(element.font)
            val paint = TextPaint().apply {
                typeface = font.font
                isAntiAlias = true
                isFilterBitmap = true
                textAlign = attributes.alignment
                // Text is laid out at a fixed large size and then fitted into the element frame,
                // which keeps glyph metrics precise.
                textSize = RENDER_FONT_SIZE
                color = attributes.textColor
            }
            canvas.drawTextAccurateInFrame(drawText, paint, textFrame(element, RENDER_FONT_SIZE), element.fixOffset)
            canvas.restore()
        }
    }

    /**
     * Returns a copy, so callers can change the frame without touching the element's own frame.
     */
    open fun textFrame(element: TextDesignElement, fontSize: Float): MultiRect {
        return MultiRect.obtain(element.frame)
    }

    companion object {
        const val RENDER_FONT_SIZE = 1000f
    }
}
