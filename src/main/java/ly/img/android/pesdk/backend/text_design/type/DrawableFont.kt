package ly.img.android.pesdk.backend.text_design.type

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import ly.img.android.pesdk.backend.model.chunk.MultiRect

/**
 * Measures text in a font.
 */
class DrawableFont(val font: Typeface) {

    /**
     * The glyph bounds of the text at this text size, relative to its baseline origin.
     */
    fun boundsOf(text: String, size: Float): MultiRect {
        val paint = Paint().apply {
            typeface = font
            textSize = size
        }
        val bounds = Rect()
        // The bounds are whole pixels around the glyphs, measured from the baseline origin, so
        // glyphs above the baseline give a negative top.
        paint.getTextBounds(text, 0, text.length, bounds)
        return MultiRect.obtain(bounds)
    }
}
