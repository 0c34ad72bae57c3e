/*
 * Lays out text as plain uppercase lines with no row image and no masking. Each row gets a
 * pseudo-random alignment written into the passed attributes, an empty all-sides inset rectangle
 * and a zero minimum width. Text-color auto-adjustment and masking are switched off on every row.
 * modifiedText applies the parent's text changes first and then uppercases the result.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.masked.TextDesignRowMultiline
import ly.img.android.pesdk.backend.text_design.type.Words

open class TextDesignMultiline : TextDesignMasked {

    override val squareLayout: Boolean
        get() = false

    override fun randomLayoutRow(
            words: Words,
            index: Int,
            width: Float,
            attributes: TextDesignAttributes
    ): TextDesignRow {
        // pseudoRandomAlignment comes from the parent class; its value replaces whatever alignment
        // the attributes carried before.
        attributes.alignment = pseudoRandomAlignment.get()

        // An empty rectangle is obtained for each row and passed as the inset on all sides.
        val emptyAllMultiRect = MultiRect.obtainEmpty()

        // Unlike the masked layouts, no image is passed here, and word distribution is skipped.
        return TextDesignRowMultiline(
                words,
                width,
                attributes,
                null,
                insetAllMultiRect = emptyAllMultiRect,
                backgroundColor = -1,
                minimumWidth = 0f,
                ignoreDistribution = true
        ).also {
            // The text color is kept as configured instead of being adjusted automatically.
            it.autoAdjustTextColor = false
            it.masked = false
        }
    }

    override fun modifiedText(inputText: String): String {
        val modifiedText = super.modifiedText(inputText)
        // toUpperCase uses the default locale, so the output can vary with the device locale, for
        // example for the Turkish dotted i.
        return modifiedText.toUpperCase()
    }

    companion object {
        @JvmField
        val ID = "imgly_text_design_multiline"
        private val DEFAULT_FONT_IDENTIFIERS = listOf(
                "imgly_font_abril_fatface_regular"
        )

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignMultiline> = object : Parcelable.Creator<TextDesignMultiline> {
            override fun createFromParcel(source: Parcel): TextDesignMultiline = TextDesignMultiline(source)
            override fun newArray(size: Int): Array<TextDesignMultiline?> = arrayOfNulls(size)
        }

        private val VALID_ALIGNMENTS = arrayOf(Paint.Align.LEFT, Paint.Align.CENTER, Paint.Align.RIGHT)
    }

    /**
     * The no-argument form uses the multiline ID and a single serif display font.
     */
    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)

    constructor(parcel: Parcel) : super(parcel)

    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)
}
