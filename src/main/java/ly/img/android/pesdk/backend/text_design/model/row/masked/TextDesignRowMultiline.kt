package ly.img.android.pesdk.backend.text_design.model.row.masked

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.kotlin_extension.drawTextAccurateInFrame
import ly.img.android.pesdk.backend.text_design.kotlin_extension.setTintColorFilter
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * Row that draws its words in lines on a shape: each line fitted to the text frame's width, the
 * lines centred in the text frame.
 *
 * @param words The words, drawn in one or more lines
 * @param width The width of this row
 * @param attributes Font, alignment of the lines, spacing of the lines (a factor of their height) and text colour
 * @param image The shape drawn over the whole row, tinted in [backgroundColor]; null draws none
 * @param insetAllMultiRect The distances from the row's edges to the text frame
 * @param capInsets The image's edges, as fractions of its size, that keep their aspect while the rest stretches
 * @param backgroundColor The colour of the shape
 * @param ignoreDistribution true keeps the words on one line; false spreads them over the lines that make the text closest to square
 * @param lineEndAdjustment Each line ends at this fraction of the text frame's width
 * @param minimumHeight The row is at least this high
 * @param canToBeOverlay false never draws the text over the shape, it is cut out of it instead
 * @param minimumWidth The row is at least this wide
 */
open class TextDesignRowMultiline(
        words: Words,
        width: Float,
        attributes: TextDesignAttributes,
        val image: ImageSource?,
        val insetAllMultiRect: MultiRect,
        val capInsets: MultiRect = MultiRect.permanent(0f, 0f, 0f, 0f),
        backgroundColor: Int,
        val ignoreDistribution: Boolean = false,
        val lineEndAdjustment: Float = 1f,
        val minimumHeight: Float = 0f,
        val canToBeOverlay: Boolean = true,
        val minimumWidth: Float = 0f
) : TextDesignRowMasked(words, width, attributes, backgroundColor) {

    /**
     * true: the text is cut out of the shape; false: it is drawn over it.
     */
    var masked = false

    /**
     * true: text drawn over the shape is black or white, whichever stands out from the shape's colour;
     * false: it is in the text colour.
     */
    var autoAdjustTextColor = true

    /**
     * Used only for proportions: lineHeight divides by this paint's measured width, so the text
     * size cancels out.
     */
    private val measurePaint = TextPaint().apply {
        typeface = attributes.font
        textSize = RENDER_FONT_SIZE
    }

    /**
     * Chosen once in init; every layout and render after that reuses these lines.
     */
    private val lines: List<String>

    init {
        // Width has to be set first, because lineWidth below is derived from it.
        size.width = maxOf(width, minimumWidth)
        // E.g. width 300, insets 20 and 20, adjustment 0.9: each line is 234 wide.
        val lineWidth = (size.width - insetAllMultiRect.left - insetAllMultiRect.right) * lineEndAdjustment
        lines = if (ignoreDistribution) {
            words.joined(1)
        } else {
            (1..words.size).map { words.joined(it) }.minByOrNull {
                // Picks the line count whose block is closest to square. The log makes twice as
                // tall and twice as wide score alike.
                Math.abs(Math.log(blockHeight(it, lineWidth) / lineWidth.toDouble()))
            } ?: emptyList()
        }
        // The chosen lines plus the insets give the height; minimumHeight can only raise it.
        size.height = maxOf(
                blockHeight(lines, lineWidth) + insetAllMultiRect.top + insetAllMultiRect.bottom,
                minimumHeight
        )
    }

    /**
     * The height of the line when its advance width is lineWidth: the font's ascent to descent.
     */
    private fun lineHeight(line: String, lineWidth: Float): Float {
        val metrics = measurePaint.fontMetrics
        return (metrics.descent - metrics.ascent) * lineWidth / measurePaint.measureText(line)
    }

    private fun blockHeight(lines: List<String>, lineWidth: Float): Float {
        // Every line but the last counts its height times lineSpacing, and the last counts its
        // height once. E.g. two lines of 30 with spacing 1.5 give 75.
        return lines.mapIndexed { index, line ->
            lineHeight(line, lineWidth) * if (index < lines.lastIndex) attributes.lineSpacing else 1f
        }.sum()
    }

    override fun getTextFrame(): MultiRect {
        // Applies the insets to the rect that getFrame returns; the callers below recycle it when
        // they are done.
        return getFrame().also {
            it.left += insetAllMultiRect.left
            it.top += insetAllMultiRect.top
            it.right -= insetAllMultiRect.right
            it.bottom -= insetAllMultiRect.bottom
        }
    }

    override fun calculateLayoutElements(): List<TextDesignElement> {
        val textFrame = getTextFrame()
        // Taken from the current frame, which can differ from the width used in init.
        val lineWidth = textFrame.width() * lineEndAdjustment
        val blockHeight = blockHeight(lines, lineWidth)
        // A block taller than the text frame (a row made higher after layout) is scaled down to fit.
        val scale = minOf(1f, textFrame.height() / blockHeight)
        // Centres the block vertically, after any scaling.
        var top = textFrame.top + (textFrame.height() - blockHeight * scale) / 2
        val elements = lines.map { line ->
            val width = lineWidth * scale
            val height = lineHeight(line, lineWidth) * scale
            // Lines fill the whole line width, so alignment shows only when lineEndAdjustment or
            // scale makes them narrower than the frame.
            val left = when (attributes.alignment) {
                Paint.Align.CENTER -> textFrame.centerX() - width / 2
                Paint.Align.RIGHT -> textFrame.right - width
                else -> textFrame.left
            }
            val frame = MultiRect.obtain(left, top, left + width, top + height)
            // Steps by height times spacing, as blockHeight does, so the last line ends at the
            // bottom of the block.
            top += height * attributes.lineSpacing
            // fixOffset is false: the advance width and ascent-to-descent fill the frame, the same
            // measure that lineHeight uses.
            TextDesignElement(line, frame, attributes.font)
        }
        // The elements hold their own frames, so the text frame is no longer needed.
        textFrame.recycle()
        return elements
    }

    override fun render(canvas: Canvas) {
        val frame = getFrame()
        // In the inverted layout text over the shape would be white on white, so it is cut out.
        val cutOut = image != null && (masked || !canToBeOverlay || isUsedInInvertedLayout)

        // A layer of its own, so that DST_OUT clears only the shape drawn into it, not what lies
        // under the row.
        canvas.saveLayer(frame, null)
        // The shape has to be in the layer before the text is drawn over it or cut from it.
        image?.also { drawShape(canvas, it, frame) }

        val paint = TextPaint().apply {
            typeface = attributes.font
            isAntiAlias = true
            textSize = RENDER_FONT_SIZE
            textAlign = attributes.alignment
            color = when {
                // DST_OUT uses only the source alpha, so any opaque colour cuts the same.
                cutOut -> Color.BLACK
                // A shape with luminance above 0.5 is light, so it gets black text; otherwise the
                // text is white.
                image != null && autoAdjustTextColor -> if (Color.luminance(backgroundColor) > 0.5f) Color.BLACK else Color.WHITE
                else -> attributes.textColor
            }
            if (cutOut) {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            }
        }
        for (element in elements) {
            canvas.drawTextAccurateInFrame(element.text, paint, element.frame, element.fixOffset)
        }
        // Restoring composites the layer onto the canvas.
        canvas.restore()
        frame.recycle()
    }

    /**
     * Draws the image over the frame in nine pieces: the caps keep the image's aspect, scaled as
     * the whole image would be to fit the frame, and the middle stretches.
     */
    private fun drawShape(canvas: Canvas, image: ImageSource, frame: MultiRect) {
        val bitmap = image.bitmap
        // Not anti-aliased: the pieces' edges would show as seams.
        val paint = Paint().apply {
            isAntiAlias = false
            // Filtering still smooths the scaled pieces with anti-aliasing off.
            isFilterBitmap = true
            setTintColorFilter(backgroundColor)
        }
        // The caps scale as the whole image would to fit inside the frame, taking the smaller of
        // the two ratios.
        val scale = minOf(frame.width() / bitmap.width, frame.height() / bitmap.height)
        // Cuts at 0, the left cap, the right cap and the full width. E.g. 200 wide with caps 0.25
        // and 0.25: 0, 50, 150, 200.
        val sourceX = intArrayOf(0, Math.round(capInsets.left * bitmap.width), Math.round((1 - capInsets.right) * bitmap.width), bitmap.width)
        val sourceY = intArrayOf(0, Math.round(capInsets.top * bitmap.height), Math.round((1 - capInsets.bottom) * bitmap.height), bitmap.height)
        // The caps keep their scaled size at each edge and the middle takes the rest. E.g. scale 2
        // in a frame 600 wide from 0: 0, 100, 500, 600.
        val destinationX = floatArrayOf(frame.left, frame.left + sourceX[1] * scale, frame.right - (bitmap.width - sourceX[2]) * scale, frame.right)
        val destinationY = floatArrayOf(frame.top, frame.top + sourceY[1] * scale, frame.bottom - (bitmap.height - sourceY[2]) * scale, frame.bottom)
        // Column and row each pick one of the three spans on their axis, giving nine pieces.
        for (column in 0..2) {
            for (row in 0..2) {
                canvas.drawBitmap(
                        bitmap,
                        Rect(sourceX[column], sourceY[row], sourceX[column + 1], sourceY[row + 1]),
                        RectF(destinationX[column], destinationY[row], destinationX[column + 1], destinationY[row + 1]),
                        paint
                )
            }
        }
    }
}
