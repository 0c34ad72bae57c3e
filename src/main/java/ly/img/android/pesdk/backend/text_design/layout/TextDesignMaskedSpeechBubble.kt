/*
 * Builds each row as a speech-bubble frame whose shape, alignment and mask flag come from open
 * hooks that subclasses can override. randomLayoutRow first calls rowTypes(words) for the
 * candidate list and picks one with a seeded random source. It then writes the alignment and a
 * fixed line spacing into the passed attributes. Next it builds a TextDesignRowMultiline from the
 * chosen type's image, width-scaled insets, cap insets, fit-to-content flag and minimum-height
 * ratio. isMasked is evaluated last, after construction, and squareLayout is overridden to false.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.random.PseudoBoolRandom
import ly.img.android.pesdk.backend.random.PseudoRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.masked.TextDesignRowMultiline
import ly.img.android.pesdk.backend.text_design.type.Words

open class TextDesignMaskedSpeechBubble : TextDesignMasked {

    private val pseudoRandomIsMasked = PseudoBoolRandom().alsoAddTo(seedPool)

    /**
     * A plain PseudoRandom is used instead of a list picker, so one seeded source can choose from
     * whatever list rowTypes returns on each call.
     */
    private val pseudoRandomRowType = PseudoRandom().alsoAddTo(seedPool)


    open fun rowTypes(words: Words) = possibleRowTypes
    /**
     * Each call takes the next value from the seeded boolean source, so any extra call outside
     * randomLayoutRow shifts the flags of later rows.
     */
    open fun isMasked() = pseudoRandomIsMasked.get()
    open fun alignment() = Paint.Align.LEFT

    override val squareLayout: Boolean
        get() = false


    override fun randomLayoutRow(
            words: Words,
            index: Int,
            width: Float,
            attributes: TextDesignAttributes
    ): TextDesignRow {
        // The row type is drawn from whatever list rowTypes returns, so an override must not
        // return an empty list.
        val rowType = pseudoRandomRowType.pickNext(rowTypes(words))
        attributes.alignment = alignment()
        // Line spacing is forced to 0.9 on the shared attributes, replacing any value set earlier.
        attributes.lineSpacing = 0.9f
        // The minimum height scales with the row width; for example, a ratio of 0.5 on a row 400
        // wide gives a minimum height of 200. Types marked sizeToFitContent skip word
        // distribution.
        return TextDesignRowMultiline(
                words,
                width,
                attributes,
                rowType.image,
                rowType.insets(width),
                rowType.capInsets,
                -1,
                ignoreDistribution = rowType.sizeToFitContent,
                lineEndAdjustment = 1F,
                minimumHeight = rowType.minimumHeightRatio * width,
                canToBeOverlay = true
        ).also { it.masked = isMasked() }
    }

    companion object {
        @JvmField
        val ID = "imgly_text_design_masked_speech_bubble"
        private val DEFAULT_FONT_IDENTIFIERS = listOf(
                "imgly_font_panton_black_caps",
                "imgly_font_panton_light_caps",
                "imgly_font_panton_black_italic_caps",
                "imgly_font_panton_light_italic_caps"
        )

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignMaskedSpeechBubble> = object : Parcelable.Creator<TextDesignMaskedSpeechBubble> {
            override fun createFromParcel(source: Parcel): TextDesignMaskedSpeechBubble = TextDesignMaskedSpeechBubble(source)
            override fun newArray(size: Int): Array<TextDesignMaskedSpeechBubble?> = arrayOfNulls(size)
        }

        /**
         * These are the default bubble shapes; the comic subclass replaces this list through
         * rowTypes.
         */
        private val possibleRowTypes = listOf(
                RowType.speechBubble1,
                RowType.speechBubble3
        )
    }

    /**
     * The no-argument form uses the speech-bubble ID and its four caps fonts.
     */
    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)

    constructor(parcel: Parcel) : super(parcel)

    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)
}
