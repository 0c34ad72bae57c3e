/*
 * Lays out and renders a TextDesignRowSingle in a 1000-px-wide row with one font. It checks that
 * "Hello world" reaches almost from edge to edge in the text colour and that an empty Words gives
 * zero height and leaves the canvas clear.
 */
package ly.img.android.pesdk.backend.text_design.model.row.defaults

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.type.Words
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextDesignRowSingleTest {

    /**
     * The font is resolved once per instance through a StateHandler used for nothing else.
     */
    private val font = StateHandler(RuntimeEnvironment.getApplication())
            .getStateModel(AssetConfig::class.java).getFont("imgly_font_campton_bold")

    @Test
    fun drawsTheLineAcrossTheRowInTheTextColour() {
        val row = TextDesignRowSingle(Words("Hello world"), 1000f, TextDesignAttributes(font, textColor = Color.BLUE))
        // layout must run before size is read or render is called.
        row.layout()
        assertTrue(row.size.height > 0)

        // Rounding the height up keeps a fractional last pixel row from being cut off.
        val bitmap = Bitmap.createBitmap(1000, Math.ceil(row.size.height.toDouble()).toInt(), Bitmap.Config.ARGB_8888)
        row.render(Canvas(bitmap))
        val inked = (0 until 1000).filter { x -> (0 until bitmap.height).any { y -> bitmap.getPixel(x, y) == Color.BLUE } }
        // The first blue column lies below 20 and the last above 980, so the text spans the 1000
        // px row within 20 px of each edge.
        assertTrue(inked.first() < 20 && inked.last() > 980)
    }

    @Test
    fun noWordsGiveNoHeightAndDrawNothing() {
        val row = TextDesignRowSingle(Words(), 1000f, TextDesignAttributes(font))
        row.layout()
        assertEquals(0f, row.size.height, 0f)

        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        row.render(Canvas(bitmap))
        // Every pixel must stay 0, fully clear.
        assertTrue((0 until 100).all { x -> (0 until 100).all { y -> bitmap.getPixel(x, y) == 0 } })
    }
}
