/*
 * Renders each FormType of TextDesignRowForm alone into a 300 x 90 bitmap. It counts the non-clear
 * pixels on the middle scanline of each horizontal third (y 15, 45 and 75) and compares the counts
 * with the bars that form should fill.
 */
package ly.img.android.pesdk.backend.text_design.model.row.shearing

import android.graphics.Bitmap
import android.graphics.Canvas
import ly.img.android.pesdk.backend.text_design.model.row.shearing.TextDesignRowForm.FormType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextDesignRowFormTest {

    @Test
    fun drawsEachFormInItsFrame() {
        for (type in FormType.values()) {
            val bitmap = Bitmap.createBitmap(300, 90, Bitmap.Config.ARGB_8888)
            TextDesignRowForm(300f, 90f, 0f, type).render(Canvas(bitmap))
            // Filled pixels of the middle lines of the top third, the middle third and the bottom third.
            val (top, middle, bottom) = listOf(15, 45, 75).map { y -> (0 until 300).count { x -> bitmap.getPixel(x, y) != 0 } }

            when (type) {
                // A plain rect fills all three scanlines across the full 300 px.
                FormType.rect -> assertEquals(listOf(300, 300, 300), listOf(top, middle, bottom))
                // Two bars, top and bottom third, with an empty gap between them.
                FormType.doubleRect -> assertEquals(listOf(300, 0, 300), listOf(top, middle, bottom))
                // A punctuated bar covers between a third and two thirds of the width on its
                // scanline, 100 to 200 of 300 px.
                FormType.doubleRectFirstPunctuated -> assertTrue(top in 100..200 && middle == 0 && bottom == 300)
                FormType.doubleRectSecondPunctuated -> assertTrue(top == 300 && middle == 0 && bottom in 100..200)
            }
        }
    }
}
