/*
 * Renders a text design in two phases. createLayout builds layout data once at a fixed reference
 * width of 1000, and drawToCanvas later scales that layout to any destination width. drawToCanvas
 * and calculateAspect throw IllegalStateException until createLayout has run, and callers can
 * check hasLayout first. Drawing paints the background at destination size, then paints each row
 * in reference units under a canvas scale. For inverted output, it then cuts the drawn content out
 * of a solid color fill.
 */
package ly.img.android.pesdk.backend.text_design.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.support.annotation.ColorInt
import android.support.annotation.WorkerThread

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.random.PseudoRandom
import ly.img.android.pesdk.backend.text_design.layout.TextDesign
import ly.img.android.pesdk.backend.text_design.model.SizeValue
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData
import ly.img.android.pesdk.backend.text_design.model.row.masked.TextDesignRowMasked

class TextDesignRenderer(private val stateHandler: StateHandler) {

    companion object {
        const val REFERENCE_WIDTH = 1000f
    }

    /**
     * The seed is kept so that each draw starts a fresh PseudoRandom from it, which gives the
     * background the same random choices on every render of the same layout.
     */
    private var seed: Long = 0L
    private var layoutData: TextDesignLayoutData? = null

    val hasLayout: Boolean get() = layoutData != null

    fun createLayout(layout: TextDesign, text: String, seed: Long) {
        this.seed = seed
        layout.apply {
            bindStateHandler(stateHandler)
            this.seed = seed
            this@TextDesignRenderer.layoutData = generateLayoutData(text, REFERENCE_WIDTH)
        }
    }

    val paint by lazy {
        Paint().apply {
            isFilterBitmap = true
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }


    @WorkerThread
    fun drawToCanvas(canvas: Canvas, destinationWidth: Float, @ColorInt color: Int, isInverted: Boolean) {
        // Maps reference units to destination pixels; for example, a destination width of 500
        // gives a factor of 0.5.
        val scaleFactor = destinationWidth / REFERENCE_WIDTH

        val aspect = calculateAspect()
        val layoutData = checkNotNull(layoutData) { "generate layout first" }


        val finalImageWidth = Math.round(destinationWidth).toFloat()
        // The height follows the layout's aspect; for example, a width of 500 and an aspect of 2
        // give a height of 250.
        val finalImageHeight = Math.round(finalImageWidth / aspect).toFloat()

        val scaledInsets = MultiRect.obtain().apply {
            top = layoutData.relativeInsets.top
            left = layoutData.relativeInsets.left
            bottom = layoutData.relativeInsets.bottom
            right = layoutData.relativeInsets.right
        }.scaleSize(REFERENCE_WIDTH)

        val spacing = layoutData.relativeLineSpacing * REFERENCE_WIDTH


        var currentTop = scaledInsets.top

        canvas.save()

        try {
            // The background is drawn before canvas.scale, so it works in destination pixels while
            // the rows below work in reference units.
            layoutData.background?.render(
                canvas,
                SizeValue(finalImageWidth, finalImageHeight),
                layoutData.relativeInsets,
                if (isInverted) Color.WHITE else color,
                PseudoRandom(seed)
            )

            canvas.scale(scaleFactor, scaleFactor)
            val transformation = Transformation.obtain()

            // Rows stack from top to bottom. Each row is drawn inside its own save/restore so its
            // translate and skew do not carry over to the next row, and currentTop then advances
            // by the row's height plus the line spacing.
            for (line in layoutData.rows) {
                canvas.save()
                transformation.reset()
                transformation.postTranslate(
                    scaledInsets.left,
                    currentTop
                )
                // The skew is applied to the row before the translate, so each row is sheared
                // about its own top-left corner rather than about the canvas origin.
                transformation.preSkew(0f, line.shearingAngle)
                canvas.concat(transformation)
                // In inverted mode every row is drawn in white, because the SRC_OUT pass below
                // depends only on where something was drawn, not on its color.
                line.attributes.textColor = if (isInverted) Color.WHITE else color
                line.attributes.tintColor = if (isInverted) Color.WHITE else color

                if (line is TextDesignRowMasked) {
                    line.backgroundColor = if (isInverted) Color.WHITE else color
                    line.isUsedInInvertedLayout = isInverted
                }

                line.willRender(canvas)
                line.render(canvas)
                line.didRender(canvas)

                canvas.restore()

                currentTop += line.size.height + spacing
            }

            transformation.recycle()
        } finally {
            canvas.restore()
        }

        if (isInverted) {
            // Fill everything outside the drawn white content with the color
            val rect = MultiRect.obtain(-1f, -1f, finalImageWidth + 1f, finalImageHeight + 1f)
            // SRC_OUT keeps the new color only where the canvas is still transparent and clears it
            // where content is opaque, so the drawn content becomes transparent cut-outs in a
            // field of the color.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            paint.color = color
            canvas.drawRect(rect, paint)
            rect.recycle()
        }
    }

    @WorkerThread
    fun calculateAspect(): Float {
        return checkNotNull(layoutData?.size?.run {
            width / height
        }) { "generate layout first" }
    }
}
