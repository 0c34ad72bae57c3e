package ly.img.android.pesdk.backend.text_design.renderer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.text_design.layout.TextDesign
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMaskedBadge
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMultiline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextDesignRendererTest {

    private val color = Color.rgb(200, 30, 60)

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
                when (Color.alpha(plain.getPixel(x, y))) {
                    255 -> assertEquals(0, inverted.getPixel(x, y))
                    0 -> assertEquals(color, inverted.getPixel(x, y))
                }
            }
        }

        // Badge: the shape is clear, the corner outside it is the colour.
        val badge = draw(TextDesignMaskedBadge(), "HELLO", true)
        assertEquals(listOf(color, 0), listOf(badge.getPixel(1, 1), badge.getPixel(250, 40)))
        assertTrue((0 until 500).any { x -> (0 until 500).any { y -> badge.getPixel(x, y) == color && x in 150..350 && y in 150..350 } })
    }
}
