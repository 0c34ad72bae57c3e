package ly.img.android.pesdk.backend.text_design.model.row.masked

import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * A row drawn on a shape of its own.
 *
 * @param backgroundColor The colour of the shape
 */
abstract class TextDesignRowMasked(
        words: Words,
        width: Float,
        attributes: TextDesignAttributes,
        var backgroundColor: Int
) : TextDesignRow(words, width, attributes) {

    /**
     * True while the renderer draws the row white and fills all that is not drawn with the colour.
     */
    var isUsedInInvertedLayout = false
}
