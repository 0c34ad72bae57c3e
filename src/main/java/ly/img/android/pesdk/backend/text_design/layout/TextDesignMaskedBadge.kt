/*
 * Lays out each text row as a centered, square badge. A pseudo-random pick from four badge row
 * types supplies the background image and insets, and a pseudo-random flag decides whether the row
 * is masked. Both random sources are registered in seedPool, so their sequences follow the seeds
 * that pool hands out. randomLayoutRow draws one value from each source per row, first the row
 * type and then the mask flag.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.random.PseudoBoolRandom
import ly.img.android.pesdk.backend.random.PseudoListRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.masked.TextDesignRowMultiline
import ly.img.android.pesdk.backend.text_design.type.Words

open class TextDesignMaskedBadge : TextDesignMasked {

    /**
     * The picker gets a reference to the companion's possibleRowTypes property rather than a
     * copied list, and joins seedPool so it is seeded together with the mask flag.
     */
    val pseudoRandomRowTypes = PseudoListRandom(::possibleRowTypes).alsoAddTo(seedPool)

    val pseudoRandomIsMasked = PseudoBoolRandom().alsoAddTo(seedPool)

    override fun randomLayoutRow(
        words: Words,
        index: Int,
        width: Float,
        attributes: TextDesignAttributes
    ): TextDesignRow {
        val rowType = pseudoRandomRowTypes.get()

        // This writes into the caller's attributes object, so the centered alignment stays on it
        // after the call returns.
        attributes.alignment = Paint.Align.CENTER

        // The insets are computed from the row width, so the badge artwork's padding scales with
        // the row.
        return TextDesignRowMultiline(
            words,
            width,
            attributes,
            rowType.image,
            rowType.insets(width),
            rowType.capInsets,
            -1,
            lineEndAdjustment = 0.9f
        ).also {
            // Badges are always square
            it.size.height = it.size.width
            // Each row consumes one value from the boolean source, so masked and unmasked rows can
            // be mixed within one design.
            it.masked = pseudoRandomIsMasked.get()
        }
    }

    companion object {
        @JvmField
        val ID = "imgly_text_design_masked_badge"
        private val DEFAULT_FONT_IDENTIFIERS = listOf(
            "imgly_font_campton_bold"
        )

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignMaskedBadge> = object : Parcelable.Creator<TextDesignMaskedBadge> {
            override fun createFromParcel(source: Parcel): TextDesignMaskedBadge = TextDesignMaskedBadge(source)
            override fun newArray(size: Int): Array<TextDesignMaskedBadge?> = arrayOfNulls(size)
        }

        /**
         * These are the only row types a badge row can be given.
         */
        private val possibleRowTypes = listOf(
            RowType.badge1,
            RowType.badge2,
            RowType.badge3,
            RowType.badge4
        )
    }

    /**
     * The no-argument form uses the badge ID and its single bold font.
     */
    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)

    constructor(parcel: Parcel) : super(parcel)

    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)
}
