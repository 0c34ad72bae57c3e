package ly.img.android.pesdk.backend.text_design.model

import android.graphics.Canvas
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.random.PseudoRandom
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow

/**
 * A laid out design: its rows from top to bottom and its size, with the insets and the spacing
 * between rows as fractions of its width.
 */
class TextDesignLayoutData(
        val rows: List<TextDesignRow>,
        val size: SizeValue,
        val relativeInsets: MultiRect,
        val relativeLineSpacing: Float,
        val background: TextDesignBackground?
)

/**
 * Something drawn behind all rows of a design.
 */
interface TextDesignBackground {
    /**
     * Gets the whole design size and the same relative insets as the layout data; color is a
     * packed ARGB colour int.
     */
    fun render(canvas: Canvas, size: SizeValue, relativeInsets: MultiRect, color: Int, random: PseudoRandom)
}
