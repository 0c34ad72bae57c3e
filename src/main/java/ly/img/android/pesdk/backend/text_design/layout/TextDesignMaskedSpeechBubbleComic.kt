/*
 * Narrows the speech-bubble layout to comic bubble shapes and chooses the candidate list by text
 * length. Short texts may also get speechBubble5; longer ones only speechBubble2 or speechBubble4.
 * Alignment, masking and row construction are inherited unchanged from the parent.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.text_design.type.Words

open class TextDesignMaskedSpeechBubbleComic : TextDesignMaskedSpeechBubble {

    override fun rowTypes(words: Words): List<RowType> {
        val numberOfCharacters = words.countNumberOfCharacters()
        // The boundary is strict: 14 characters gives three candidates, while 15 gives two. The
        // list is re-chosen on every row, so the result depends on the words passed for that row.
        return if (numberOfCharacters < 15) {
            possibleRowTypesForMax14Chars
        } else {
            possibleRowTypesForMin15Chars
        }
    }


    companion object {
        @JvmField
        val ID = "imgly_text_design_masked_speech_bubble_comic"
        private val DEFAULT_FONT_IDENTIFIERS = listOf(
                "imgly_font_gagalin_regular"
        )

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignMaskedSpeechBubbleComic> = object : Parcelable.Creator<TextDesignMaskedSpeechBubbleComic> {
            override fun createFromParcel(source: Parcel): TextDesignMaskedSpeechBubbleComic = TextDesignMaskedSpeechBubbleComic(source)
            override fun newArray(size: Int): Array<TextDesignMaskedSpeechBubbleComic?> = arrayOfNulls(size)
        }

        private val possibleRowTypesForMin15Chars = listOf(
                RowType.speechBubble2,
                RowType.speechBubble4
        )
        /**
         * This list adds a fifth shape that is offered only to short texts.
         */
        private val possibleRowTypesForMax14Chars = listOf(
                RowType.speechBubble2,
                RowType.speechBubble4,
                RowType.speechBubble5
        )
    }

    /**
     * The no-argument form uses the comic ID and a single font.
     */
    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)

    constructor(parcel: Parcel) : super(parcel)

    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)
}
