/*
 * Renders TextDesignRowImage with the circle drawable at one end and, optionally, the square one
 * at the right. The three cases are: circle left alone, circle left with square right, and circle
 * right. Exact blue pixels after layout locate the text and the images. getImageSize gives each
 * image frame's width, from which the expected text and image columns are computed.
 */
package ly.img.android.pesdk.backend.text_design.model.row.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.text_design.R
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.type.Words
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextDesignRowImageTest {

    @Test
    fun drawsTextAndImagesTintedInTheTextColourSideBySide() {
        val app = RuntimeEnvironment.getApplication()
        val font = StateHandler(app).getStateModel(AssetConfig::class.java).getFont("imgly_font_campton_bold")
        val circle = ImageSource.create(app.resources, R.drawable.imgly_text_design_badge1)
        val square = ImageSource.create(app.resources, R.drawable.imgly_text_design_badge2)

        // Each pair is the right-hand image (null for none) and where the circle goes.
        for ((rightImage, position) in listOf(null to TextDesignRowImage.ImagePosition.left, square to TextDesignRowImage.ImagePosition.left, null to TextDesignRowImage.ImagePosition.right)) {
            val row = TextDesignRowImage(Words("Hello world"), 1000f, TextDesignAttributes(font, textColor = Color.BLUE), circle, rightImage, position)
            row.layout()
            // Read after layout, since the frame size is derived there.
            val image = row.getImageSize()
            val bitmap = Bitmap.createBitmap(1000, Math.ceil(row.size.height.toDouble()).toInt(), Bitmap.Config.ARGB_8888)
            row.render(Canvas(bitmap))
            // True when any column from from to to, exclusive, truncated to int, has a blue pixel
            // at any height.
            fun inked(from: Float, to: Float) = (from.toInt() until to.toInt()).any { x -> (0 until bitmap.height).any { y -> bitmap.getPixel(x, y) == Color.BLUE } }

            // The scanline through the vertical centre of the image frame.
            val middle = (image.height / 2).toInt()
            if (position == TextDesignRowImage.ImagePosition.right) {
                // The text, then the circle at the right end.
                assertTrue(inked(0f, 50f) && inked(950f - image.width, 1000f - image.width))
                // The circle's centre, at x 1000 minus half the frame, is tinted blue.
                assertEquals(Color.BLUE, bitmap.getPixel((1000 - image.width / 2).toInt(), middle))
                continue
            }
            // The circle fills the middle of its frame, not its corner.
            assertEquals(Color.BLUE, bitmap.getPixel((image.width / 2).toInt(), middle))
            // The frame's top-left corner lies outside the circle and stays clear.
            assertEquals(0, bitmap.getPixel(1, 1))
            if (rightImage == null) {
                // With nothing on the right, the text runs from just past the circle to the last
                // 50 px of the row.
                assertTrue(inked(image.width, image.width + 50) && inked(950f, 1000f))
            } else {
                // With the square on the right, the text must end in the 100 px before the
                // square's frame.
                assertTrue(inked(image.width, image.width + 50) && inked(900 - image.width, 1000 - image.width))
                assertEquals(Color.BLUE, bitmap.getPixel((1000 - image.width / 2).toInt(), middle))
            }
        }
    }
}
