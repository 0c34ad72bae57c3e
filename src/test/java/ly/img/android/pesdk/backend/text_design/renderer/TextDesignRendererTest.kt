/*
 * Checks TextDesignRenderer output in two ways. Inverted mode is compared pixel by pixel with the
 * plain drawing. An anonymous TextDesign returns one fixed sheared bar, so its drawn position can
 * be tested. draw builds a new StateHandler and renderer per call and always uses seed 1, so plain
 * and inverted drawings share one layout.
 */
package ly.img.android.pesdk.backend.text_design.renderer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.text_design.layout.TextDesign
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMaskedBadge
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMultiline
import ly.img.android.pesdk.backend.text_design.model.SizeValue
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.shearing.TextDesignRowForm
import ly.img.android.pesdk.backend.text_design.type.Words
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextDesignRendererTest {

    private val color = Color.rgb(200, 30, 60)

    /**
     * Seed 1 on every call means the plain and inverted pictures come from the same random layout.
     */
    private fun draw(design: TextDesign, text: String, inverted: Boolean): Bitmap {
        val renderer = TextDesignRenderer(StateHandler(RuntimeEnvironment.getApplication()))
        renderer.createLayout(design, text, 1L)
        val bitmap = Bitmap.createBitmap(500, Math.round(500 / renderer.calculateAspect()), Bitmap.Config.ARGB_8888)
        renderer.drawToCanvas(Canvas(bitmap), 500f, color, inverted)
        return bitmap
    }

    @Test
    fun invertedShowsTheContentThroughAndTheColourAllAround() {
        // Multiline: where the text is drawn the inverted picture is clear, everywhere else it is the colour.
        val plain = draw(TextDesignMultiline(), "hello", false)
        val inverted = draw(TextDesignMultiline(), "hello", true)
        for (x in 0 until plain.width) {
            for (y in 0 until plain.height) {
                // Only fully opaque or fully clear plain pixels are checked; partly transparent
                // edge pixels match neither branch and are skipped.
                when (Color.alpha(plain.getPixel(x, y))) {
                    255 -> assertEquals(0, inverted.getPixel(x, y))
                    0 -> assertEquals(color, inverted.getPixel(x, y))
                }
            }
        }

        // Badge: the shape is clear, the corner outside it is the colour.
        val badge = draw(TextDesignMaskedBadge(), "HELLO", true)
        // The corner outside the badge is the colour and a point inside the badge shape is clear.
        assertEquals(listOf(color, 0), listOf(badge.getPixel(1, 1), badge.getPixel(250, 40)))
        // Some pixel in the central 200 x 200 region is the colour, so the badge is not clear
        // throughout.
        assertTrue((0 until 500).any { x -> (0 until 500).any { y -> badge.getPixel(x, y) == color && x in 150..350 && y in 150..350 } })
    }

    @Test
    fun aShearedRowIsShearedAboutItsOwnTopLeftCorner() {
        // One bar 600 x 100 sheared by 0.1, inset 200 from the left and 100 from the top of a 1000 x 400 design.
        val design = object : TextDesign("sheared", listOf()) {
            // Throws, so the check fails if anything asks for a random row instead of the fixed
            // layout below.
            override fun randomLayoutRow(words: Words, index: Int, width: Float, attributes: TextDesignAttributes) = throw UnsupportedOperationException()
            override fun generateLayoutData(text: String, width: Float) = TextDesignLayoutData(
                    listOf(TextDesignRowForm(600f, 100f, 0.1f, TextDesignRowForm.FormType.rect)),
                    SizeValue(width, 400f), MultiRect.obtain(0.2f, 0.1f, 0.2f, 0.2f), 0f, null)
        }
        // Drawn at half size, the bar's left end spans y 50 to 100; sheared about the origin it would span 60 to 110.
        val bitmap = draw(design, "", false)
        // At half size the 200 px inset becomes 100, so x 102 is just inside the bar's left end.
        // The 0.1 shear times the 200 px inset gives 20 design px, 10 drawn, which is where 60 to
        // 110 comes from. So y 53 must be filled and y 105 must stay clear.
        assertEquals(listOf(true, false), listOf(53, 105).map { y -> bitmap.getPixel(102, y) != 0 })
    }
}
