package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.random.PseudoListRandom
import ly.img.android.pesdk.backend.random.PseudoRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.SizeValue
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * A text design: lays out a text as rows, one row per line of the text, with picks made by its
 * seed.
 *
 * @param identifier The design's identifier
 * @param fonts The identifiers of the fonts the rows pick from
 */
abstract class TextDesign(val identifier: String, val fonts: List<String>) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: the identifier first, then the fonts. A null value
     * throws.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.createStringArrayList()!!)

    /**
     * The generators that [seed] reseeds.
     */
    protected val seedPool = ArrayList<PseudoRandom>()

    /**
     * Setting it reseeds every generator of the pool, so one seed gives one picture.
     */
    var seed: Long = 0L
        set(value) {
            // Example: seed 7 gives the pool's first generator 7 and its second 8, in the order
            // they were added.
            field = value
            // Each generator gets a seed of its own, so their picks do not follow each other.
            seedPool.forEachIndexed { index, random -> random.seed = value + index }
        }

    /**
     * Empty until bindStateHandler runs, so picking a font before then throws.
     */
    private var typefaces = emptyList<Typeface>()

    /**
     * Added first, so it is index 0 of the pool; subclass initialisers run later and add their
     * generators after it.
     */
    private val pseudoRandomFont = PseudoListRandom { typefaces }.alsoAddTo(seedPool)

    /**
     * Resolves the fonts through the [AssetConfig] of the state handler.
     */
    open fun bindStateHandler(stateHandler: StateHandler) {
        val assetConfig = stateHandler.getStateModel(AssetConfig::class.java)
        // Holds null for any identifier that AssetConfig has no font for.
        typefaces = fonts.map { assetConfig.getFont(it) }
    }

    /**
     * The text as the design draws it.
     */
    open fun modifiedText(inputText: String): String = inputText

    /**
     * The row for one line of the text.
     */
    protected abstract fun randomLayoutRow(words: Words, index: Int, width: Float, attributes: TextDesignAttributes): TextDesignRow

    /**
     * Lays out the text in this width: one row per line of the modified text, each with a font
     * picked from the design's fonts.
     */
    open fun generateLayoutData(text: String, width: Float): TextDesignLayoutData {
        // split keeps empty lines, so "a\n\nb" gives three rows. Each row takes the next font pick
        // in order.
        val rows = modifiedText(text).split('\n').mapIndexed { index, line ->
            randomLayoutRow(Words(line), index, width, TextDesignAttributes(pseudoRandomFont.get()))
        }
        // Example: rows of height 30 and 40 in width 100 give 30 + 40 + 0.02 * 100 * 1 = 72.
        val height = rows.map { it.size.height }.sum() + RELATIVE_LINE_SPACING * width * (rows.size - 1)
        // The insets come from the pool and start empty.
        return TextDesignLayoutData(rows, SizeValue(width, height), MultiRect.obtainEmpty(), RELATIVE_LINE_SPACING, null)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeStringList(fonts)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * The space between two rows, as a fraction of the width.
         */
        const val RELATIVE_LINE_SPACING = 0.02f
    }
}
