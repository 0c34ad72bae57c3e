package ly.img.android.pesdk.backend.text_design.model

import android.graphics.Typeface
import ly.img.android.pesdk.backend.model.chunk.MultiRect

/**
 * One laid out piece of a row: its text, the frame it fills and its font.
 *
 * @param fixOffset true: the text's glyph bounds fill the frame; false: its advance width and its
 * font's ascent to descent fill it.
 */
class TextDesignElement(
        val text: String,
        val frame: MultiRect,
        val font: Typeface,
        val fixOffset: Boolean = false
)
