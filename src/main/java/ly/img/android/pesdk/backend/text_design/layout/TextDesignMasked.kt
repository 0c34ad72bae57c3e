package ly.img.android.pesdk.backend.text_design.layout

import android.content.res.Resources
import android.graphics.Paint
import android.os.Parcel
import android.support.annotation.DrawableRes
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.random.PseudoListRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.R
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData

/**
 * A design whose rows are drawn on shapes.
 */
abstract class TextDesignMasked : TextDesign {

    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * true: the layout is at least as tall as it is wide, its rows centred in it; false: it is as
     * tall as its rows.
     */
    open val squareLayout: Boolean
        get() = true

    /**
     * Picks LEFT, CENTER or RIGHT.
     */
    protected val pseudoRandomAlignment = PseudoListRandom { ALIGNMENTS }.alsoAddTo(seedPool)

    /**
     * Also gives the row types the resources their images are read from.
     */
    override fun bindStateHandler(stateHandler: StateHandler) {
        super.bindStateHandler(stateHandler)
        // One value shared by all row types and designs, so the resources of the last bound
        // handler are used. Reading image before this line runs throws.
        RowType.resources = stateHandler.context.resources
    }

    override fun generateLayoutData(text: String, width: Float): TextDesignLayoutData {
        val layoutData = super.generateLayoutData(text, width)
        val size = layoutData.size
        // Only grows the layout: one that is already taller than it is wide stays as it is.
        if (squareLayout && size.height < size.width) {
            // Example: width 100 and height 60 give (100 - 60) / 2 / 100 = 0.2 at the top and at
            // the bottom, and a height of 100.
            val relativeMargin = (size.width - size.height) / 2 / size.width
            layoutData.relativeInsets.top += relativeMargin
            layoutData.relativeInsets.bottom += relativeMargin
            // Changes the size in place, inside layoutData.
            size.height = size.width
        }
        return layoutData
    }

    /**
     * The shapes rows are drawn on.
     *
     * @param drawableId The placeholder drawable of the shape
     * @param relativeInsets The text frame's insets, as fractions of the row's width
     * @param capInsets The image's edges, as fractions of its size, that keep their aspect while the rest stretches
     * @param sizeToFitContent true: the words stay on one line; false: they are spread over lines
     * @param minimumHeightRatio The row's minimum height, as a fraction of its width
     */
    enum class RowType(
            @DrawableRes private val drawableId: Int,
            private val relativeInsets: MultiRect,
            val capInsets: MultiRect,
            val sizeToFitContent: Boolean,
            val minimumHeightRatio: Float
    ) {
        /**
         * These calls resolve to the file-level insets(left, top, right, bottom), which makes
         * permanent rects, not to RowType.insets(width).
         */
        badge1(R.drawable.imgly_text_design_badge1, insets(0.17f, 0.17f, 0.17f, 0.17f), insets(0f, 0f, 0f, 0f), false, 1f),
        badge2(R.drawable.imgly_text_design_badge2, insets(0.1f, 0.1f, 0.1f, 0.1f), insets(0f, 0f, 0f, 0f), false, 1f),
        badge3(R.drawable.imgly_text_design_badge3, insets(0.17f, 0.17f, 0.17f, 0.17f), insets(0f, 0f, 0f, 0f), false, 1f),
        badge4(R.drawable.imgly_text_design_badge4, insets(0.22f, 0.22f, 0.22f, 0.22f), insets(0f, 0f, 0f, 0f), false, 1f),
        speechBubble1(R.drawable.imgly_text_design_speech_bubble1, insets(0.07f, 0.06f, 0.07f, 0.185f), insets(0.35f, 0.16f, 0.1f, 0.36f), false, 0.4f),
        speechBubble2(R.drawable.imgly_text_design_speech_bubble2, insets(0.16f, 0.16f, 0.16f, 0.25f), insets(0.35f, 0.25f, 0.3f, 0.45f), false, 0.5f),
        speechBubble3(R.drawable.imgly_text_design_speech_bubble3, insets(0.07f, 0.06f, 0.07f, 0.185f), insets(0.1f, 0.16f, 0.35f, 0.36f), true, 0.4f),
        speechBubble4(R.drawable.imgly_text_design_speech_bubble4, insets(0.16f, 0.16f, 0.16f, 0.25f), insets(0.3f, 0.25f, 0.35f, 0.45f), true, 0.5f),
        speechBubble5(R.drawable.imgly_text_design_speech_bubble5, insets(0.23f, 0.14f, 0.23f, 0.14f), insets(0.3f, 0.3f, 0.3f, 0.3f), false, 0.5f);

        /**
         * The shape, read from the resources of the state handler the design was bound to.
         */
        val image: ImageSource
            get() = ImageSource.create(resources, drawableId)

        /**
         * The text frame's insets for a row of this width.
         */
        fun insets(width: Float): MultiRect = MultiRect.obtain(relativeInsets).scaleSize(width)

        companion object {
            lateinit var resources: Resources
        }
    }

    companion object {
        /**
         * The list keeps a fixed order, because the picks are made by index.
         */
        private val ALIGNMENTS = listOf(Paint.Align.LEFT, Paint.Align.CENTER, Paint.Align.RIGHT)
    }
}

/**
 * Permanent, because the enum constants keep these rects for as long as the program runs.
 */
private fun insets(left: Float, top: Float, right: Float, bottom: Float) = MultiRect.permanent(left, top, right, bottom)
