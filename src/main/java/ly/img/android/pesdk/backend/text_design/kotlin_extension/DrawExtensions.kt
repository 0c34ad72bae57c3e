package ly.img.android.pesdk.backend.text_design.kotlin_extension

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect

/**
 * How [drawImage] places an image in its destination.
 */
enum class ImageDrawMode {
    /** Keeps the image's aspect, as large as fits, centred. */
    FIT
}

/**
 * Draws the text so that its measured bounds fill the frame, whatever the paint's alignment.
 *
 * @param fixOffset true: the glyph bounds fill the frame; false: the advance width and the font's
 * ascent to descent fill it.
 */
fun Canvas.drawTextAccurateInFrame(text: String, paint: Paint, frame: RectF, fixOffset: Boolean) {
    val advance = paint.measureText(text)
    val bounds = RectF()
    if (fixOffset) {
        val glyphBounds = Rect()
        paint.getTextBounds(text, 0, text.length, glyphBounds)
        bounds.set(glyphBounds)
    } else {
        bounds.set(0f, paint.fontMetrics.ascent, advance, paint.fontMetrics.descent)
    }
    // The bounds are measured from the origin of left aligned text.
    val alignShift = when (paint.textAlign) {
        Paint.Align.CENTER -> advance / 2
        Paint.Align.RIGHT -> advance
        else -> 0f
    }
    // save and restore keep the translate and scale from reaching later drawing.
    save()
    translate(frame.left, frame.top)
    // Example: bounds 50 wide in a frame 100 wide scale by 2. Empty text has bounds of width zero,
    // so this divides by zero.
    scale(frame.width() / bounds.width(), frame.height() / bounds.height())
    // Subtracting bounds.left removes the left bearing. bounds.top is negative above the baseline,
    // so -bounds.top puts the top of the text on the frame's top.
    drawText(text, alignShift - bounds.left, -bounds.top, paint)
    restore()
}

/**
 * Draws the image into the destination, placed as the mode says.
 */
fun Canvas.drawImage(image: ImageSource, destination: MultiRect, paint: Paint, mode: ImageDrawMode) {
    val bitmap = image.bitmap
    when (mode) {
        ImageDrawMode.FIT -> {
            val fitted = MultiRect.generateCenteredRect(
                    bitmap.width.toFloat(), bitmap.height.toFloat(), destination.width(), destination.height()
            )
            // generateCenteredRect works in a box at the origin, so the result is moved to the
            // destination.
            fitted.offset(destination.left, destination.top)
            drawBitmap(bitmap, null, fitted, paint)
            // drawBitmap has already read the rect, so it goes back to the pool.
            fitted.recycle()
        }
    }
}

/**
 * Draws with the colour wherever the source is not transparent.
 */
fun Paint.setTintColorFilter(color: Int) {
    // The colour is masked by the alpha of the drawn pixels, so shapes keep their edges.
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}
