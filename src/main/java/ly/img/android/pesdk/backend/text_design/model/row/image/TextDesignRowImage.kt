/*
 * Lays out and draws one line of text with an image on one side or on both sides. getImageSize
 * fits the image width and the text's bounds into the row's frame width. getTextFrame then narrows
 * the text area by that image width on the side or sides that hold an image.
 * calculateLayoutElements builds the elements in a fixed order: text first, then the left image,
 * then an optional right image. render reads them back by that index, tints the images with the
 * text colour and draws them scaled to fit their frames.
 */
package ly.img.android.pesdk.backend.text_design.model.row.image

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.kotlin_extension.drawImage
import ly.img.android.pesdk.backend.text_design.kotlin_extension.ImageDrawMode
import ly.img.android.pesdk.backend.text_design.kotlin_extension.drawTextAccurateInFrame
import ly.img.android.pesdk.backend.text_design.kotlin_extension.setTintColorFilter
import ly.img.android.pesdk.backend.text_design.model.SizeValue
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.TextDesignUtils
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRowSingle
import ly.img.android.pesdk.backend.text_design.type.DrawableFont
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * Row to render images before/ after text block
 *
 * @param words The words that fit into this row
 * @param width The width of this row
 * @param attributes The attributes that define how the row will be rendered
 * @param leftImage Optional left image
 * @param rightImage Optional right image
 * @param imagePosition Image position. Only possible if no right image given
 *
 */
open class TextDesignRowImage(
        words: Words,
        width: Float,
        attributes: TextDesignAttributes,

        var leftImage: ImageSource? = null,
        var rightImage: ImageSource? = null,
        var imagePosition: ImagePosition = ImagePosition.left
) : TextDesignRowSingle(words, width, attributes) {

    /**
     * Only read when rightImage is null, where it picks the edge that holds the single image.
     */
    enum class ImagePosition {
        left, right
    }

    /**
     * Only leftImage's source size is read, so with two images both share that size.
     */
    fun getImageSize(): SizeValue {
        val sourceImage = leftImage?.size ?: ImageSize.ZERO


        // With no first line of text, the unfitted source size of leftImage is returned.
        return words.joined(1).firstOrNull()?.let { firstJoinedLine ->
            val wordBounds = DrawableFont(attributes.font).boundsOf(firstJoinedLine, RENDER_FONT_SIZE)
            // For two images, the combined width of both is fitted against the text, then split
            // evenly. For example, a fitted width of 200 gives 100 per image.
            val imageCount = if(rightImage != null) 2 else 1
            val fittedValues = TextDesignUtils.fitTwoInWidth(
                    frameWidth = getFrame().width,

                    oneWidth = sourceImage.width * imageCount.toFloat(),
                    oneHeight = sourceImage.height.toFloat(),

                    twoWidth = wordBounds.width,
                    twoHeight = wordBounds.height
            )
            val fittedWidth = fittedValues[0] / imageCount.toFloat()
            val fittedHeight = fittedValues[1]

            SizeValue(fittedWidth, fittedHeight)
        } ?: SizeValue(sourceImage)
    }

    /**
     * For example, with a frame from 0 to 1000 and an image width of 150: a single left image
     * gives 150..1000, a single right image gives 0..850, and two images give 150..850.
     */
    override fun getTextFrame(): MultiRect {
        val frame = MultiRect.obtain(super.getTextFrame())
        val size = getImageSize()

        // One image takes its width from the side it stands on.
        if (rightImage == null) {
            if (imagePosition == ImagePosition.left) {
                frame.left += size.width
            } else {
                frame.right -= size.width
            }
        } else {
            frame.left += size.width
            frame.right -= size.width
        }

        return frame
    }

    override fun calculateLayoutElements(): List<TextDesignElement> {
        // super uses the overridden getTextFrame, so the text element already excludes the image
        // widths. It also sets size.height, which getFrame reads below.
        val elements = super.calculateLayoutElements().toMutableList()

        // Left image frame
        val leftFrame = MultiRect.obtain().also {
            it.top = getFrame().top
            it.left = getFrame().left
            it.right = it.left + getImageSize().width
            it.bottom = it.top + getImageSize().height
        }
        // With the text frame at 0..850, the image frame moves from 0..150 to 850..1000.
        if(rightImage == null && imagePosition == ImagePosition.right) {
            // For a single image on the right, the frame is moved past the text.
            leftFrame.offset(getTextFrame().width, 0f)
        }

        elements.add(TextDesignElement(
            text = "stickerClock",
            frame = leftFrame,
            font = attributes.font
        ))

        // Right image frame
        if(rightImage != null) {
            // The right image frame starts as a copy of the left one, shifted by the text
            // element's width minus the image width.
            elements.firstOrNull()?.also { first ->
                elements.add(TextDesignElement(
                        text = "stickerClock",
                        frame = MultiRect.obtain(leftFrame).also {
                            val offset = first.frame.width - it.width
                            it.offset(offset, it.top)
                        },
                        font = attributes.font
                ))
            }
        }

        return elements
    }

    override fun render(canvas: Canvas) {
        // Indices follow the order built in calculateLayoutElements: text, left image, then an
        // optional right image.
        val textElement = elements[0]
        val leftImageElement = elements[1]
        val rightImageElement = elements.getOrNull(2)

        // Text
        canvas.save()

        val drawText = textElement.text
        val font = DrawableFont(textElement.font)
        val paint = TextPaint().apply {
            typeface = font.font
            isAntiAlias = true
            isFilterBitmap = true
            textAlign = attributes.alignment
            textSize = RENDER_FONT_SIZE
            color = attributes.textColor
        }
        // The final true argument matches the fixOffset flag that TextDesignRowSingle sets on the
        // text element.
        canvas.drawTextAccurateInFrame(drawText, paint, textFrame(textElement, RENDER_FONT_SIZE), true)

        canvas.restore()

        // Images
        val bitmapPaint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            // The images are tinted with the same colour as the text.
            setTintColorFilter(attributes.textColor)
        }

        // Left image
        leftImage?.also {
            // The element's frame is copied before drawing, and only the copy is recycled
            // afterwards.
            val destination = MultiRect.obtain(leftImageElement.frame)
            canvas.drawImage(it, destination, bitmapPaint, ImageDrawMode.FIT)
            destination.recycle()
        }

        // Right image
        rightImageElement?.also { image ->
            val frame = image.frame
            // This moves the stored frame of the right image element itself so that it starts at
            // the text element's right edge. For example, with text from 150 to 850, the right
            // image is drawn from 850 onward.
            frame.offsetTo(elements[0].frame.right, frame.top)
            rightImage?.also {
                val destination = MultiRect.obtain(frame)
                canvas.drawImage(it, destination, bitmapPaint, ImageDrawMode.FIT)
                destination.recycle()
            }
        }
    }

}
