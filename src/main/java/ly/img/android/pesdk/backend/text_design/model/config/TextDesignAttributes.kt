package ly.img.android.pesdk.backend.text_design.model.config

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

/**
 * How a row is rendered.
 *
 * @param lineSpacing The distance between two lines of a row, as a factor of the line height
 */
class TextDesignAttributes(
        var font: Typeface,
        var alignment: Paint.Align = Paint.Align.LEFT,
        var lineSpacing: Float = 1f,
        var textColor: Int = Color.WHITE,
        var tintColor: Int = Color.WHITE
) {
    /**
     * DUMMY holds the defaults: left aligned, line spacing 1, white text and tint, default
     * typeface.
     */
    companion object {
        /**
         * Attributes for rows that draw no text; a new instance each time, as rows change them.
         */
        val DUMMY: TextDesignAttributes
            get() = TextDesignAttributes(Typeface.DEFAULT)
    }
}
