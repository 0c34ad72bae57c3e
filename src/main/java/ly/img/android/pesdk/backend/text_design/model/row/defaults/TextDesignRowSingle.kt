package ly.img.android.pesdk.backend.text_design.model.row.defaults

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.SizeValue
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.type.DrawableFont
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * Base class for single line text block rendering
 * This ensures that only the first line of [words] is rendered
 *
 * @param words The words that fit into this row
 * @param width The width of this row
 * @param attributes The attributes that define how the row will be rendered
 */
open class TextDesignRowSingle(
        words: Words,
        width: Float,
        attributes: TextDesignAttributes
) : TextDesignRow(words, width, attributes) {

    protected var imageInsets = MultiRect.permanent(0f, 0f, 0f, 0f)

    override fun calculateLayoutElements(): List<TextDesignElement> {
        // Only the first joined line is used; any further lines of the words are dropped.
        val renderingLine = words.joined(1).firstOrNull() ?: ""
        // Empty text yields no elements, so the row keeps a height of 0.
        if (renderingLine.isEmpty()) {
            return arrayListOf()
        }

        val oldSize = DrawableFont(attributes.font).boundsOf(renderingLine, RENDER_FONT_SIZE)
        // Scales the text bounds so the line fills the text frame width; for example 400 wide at
        // size 1000 in a 200 wide frame gives a scale of 0.5.
        val scale = getTextFrame().width() / oldSize.width
        oldSize.scaleSize(scale)
        // Row height is the scaled text height plus the vertical image insets.
        size.height = oldSize.height + imageInsets.top + imageInsets.bottom

        val elementFrame = MultiRect.obtain(getTextFrame())
        elementFrame.height = size.height
        // Moves the text below the top inset; the frame height already includes both insets.
        elementFrame.offset(0f, imageInsets.top)
        return arrayListOf(TextDesignElement(
                text = renderingLine,
                frame = elementFrame,
                font = attributes.font,
                fixOffset = true
        ))
    }

    companion object {
        const val RENDER_FONT_SIZE = 1000f
    }

}
