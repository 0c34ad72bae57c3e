/*
 * Renders the badge, speech bubble, comic bubble and multiline text designs through
 * TextDesignRenderer into 500-px-wide bitmaps and checks them by pixel colour. rowTypes generates
 * a masked design's layout directly and names the shape each row took. Other checks fix
 * determinism by seed and a Parcel round trip for each design. One StateHandler serves every
 * renderer and design in an instance.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMasked.RowType
import ly.img.android.pesdk.backend.text_design.model.row.masked.TextDesignRowMultiline
import ly.img.android.pesdk.backend.text_design.renderer.TextDesignRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextDesignLayoutTest {

    /**
     * Channels unlike black, white or clear, so an exact match on this value singles out the
     * design colour.
     */
    private val color = Color.rgb(200, 30, 60)
    private val stateHandler = StateHandler(RuntimeEnvironment.getApplication())

    /**
     * The layout must be created before calculateAspect is read. The bitmap height is 500 / aspect
     * rounded, so an aspect of 1 gives 500 x 500 and an aspect near 0.495 gives 1010.
     */
    private fun draw(design: TextDesign, text: String, seed: Long = 1L): Bitmap {
        val renderer = TextDesignRenderer(stateHandler)
        renderer.createLayout(design, text, seed)
        val bitmap = Bitmap.createBitmap(500, Math.round(500 / renderer.calculateAspect()), Bitmap.Config.ARGB_8888)
        renderer.drawToCanvas(Canvas(bitmap), 500f, color, false)
        return bitmap
    }

    /** The shape each row picked, known by its cap insets. */
    private fun rowTypes(design: TextDesignMasked, text: String, seed: Long): List<RowType> {
        // Binding and seeding happen before generateLayoutData, so each row's random choice
        // follows the seed.
        design.bindStateHandler(stateHandler)
        design.seed = seed
        // Matches by identity (===) on the cap insets object, not equality; a row with no matching
        // RowType makes first throw, and a row of another class fails the cast.
        return design.generateLayoutData(text, 1000f).rows.map { row ->
            RowType.values().first { it.capInsets === (row as TextDesignRowMultiline).capInsets }
        }
    }

    /**
     * Collects column by column; callers use only counts and membership, never positions.
     */
    private fun pixels(bitmap: Bitmap, xs: IntRange, ys: IntRange) = xs.flatMap { x -> ys.map { y -> bitmap.getPixel(x, y) } }

    @Test
    fun badgeDrawsOneSquareBadgePerLineWithItsTextCutOutOrStandingOut() {
        // Gathers, per seed, whether the text was cut out of the badge.
        val cut = HashSet<Boolean>()
        for (seed in 0L..5L) {
            val bitmap = draw(TextDesignMaskedBadge(), "HELLO WORLD", seed)
            // A height of 500 for a 500-wide drawing means a one-line badge has aspect 1.
            assertEquals(500, bitmap.height)
            // The middle of the shape holds the text: either cut out (clear) or in black or white.
            val middle = pixels(bitmap, 150..350, 150..350)
            // 0 is a fully transparent pixel, i.e. text cut through the badge.
            val cutOut = middle.any { it == 0 }
            // The != works as exclusive or: the text is either cut out or drawn in black or white,
            // never both or neither.
            assertTrue(middle.any { it == color } && cutOut != middle.any { it == Color.WHITE || it == Color.BLACK })
            cut.add(cutOut)
        }
        // Seeds 0 to 5 must produce both variants.
        assertEquals(setOf(true, false), cut)

        val twoBadges = draw(TextDesignMaskedBadge(), "HELLO\nWORLD")
        // Two lines give 1010 against 500 for one; y 40 and y 550 fall in the upper and lower
        // badge.
        assertEquals(1010, twoBadges.height)
        assertEquals(listOf(color, color), listOf(twoBadges.getPixel(250, 40), twoBadges.getPixel(250, 550)))
    }

    @Test
    fun speechBubblesHoldTheTextInBubbleOneOrThree() {
        for (seed in 0L..5L) {
            // Whatever the seed, every row must take bubble shape 1 or 3.
            assertTrue(rowTypes(TextDesignMaskedSpeechBubble(), "Hello world\nhow are you", seed)
                    .all { it == RowType.speechBubble1 || it == RowType.speechBubble3 })
        }
        val bitmap = draw(TextDesignMaskedSpeechBubble(), "Hello world\nhow are you")
        val inside = pixels(bitmap, 50..450, 0 until bitmap.height)
        // More than a quarter of the sampled pixels in the colour shows a filled bubble; the
        // non-colour pixels are text or background.
        assertTrue(inside.count { it == color } > inside.size / 4 && inside.any { it != color })
    }

    @Test
    fun comicPicksBubbleFiveOnlyForFewerThan15Characters() {
        // Twenty seeds each for a 3-character text and an 18-character one, so the rule is checked
        // under many random choices.
        val short = (0L..19L).flatMap { rowTypes(TextDesignMaskedSpeechBubbleComic(), "WOW", it) }
        val long = (0L..19L).flatMap { rowTypes(TextDesignMaskedSpeechBubbleComic(), "FIFTEEN CHARACTERS", it) }
        assertTrue(RowType.speechBubble5 in short)
        assertFalse(RowType.speechBubble5 in long)
        // Both texts may only ever give shapes 2, 4 or 5.
        assertTrue((short + long).all { it in listOf(RowType.speechBubble2, RowType.speechBubble4, RowType.speechBubble5) })
    }

    @Test
    fun multilineDrawsTwoUpperCasedLinesInTheColourWithoutShape() {
        val bitmap = draw(TextDesignMultiline(), "hello\nworld")
        // Lower-case input must give exactly the same bitmap as its upper-case form.
        assertTrue(bitmap.sameAs(draw(TextDesignMultiline(), "HELLO\nWORLD")))

        val all = pixels(bitmap, 0 until 500, 0 until bitmap.height)
        // Every opaque pixel is exactly the colour, so no shape in another colour sits behind the
        // text.
        assertTrue(all.filter { Color.alpha(it) == 255 }.all { it == color } && all.any { it == 0 })
        // Scanlines that are clear across the full width.
        val emptyRows = (0 until bitmap.height).filter { y -> (0 until 500).all { bitmap.getPixel(it, y) == 0 } }
        // A clear scanline between a quarter and three quarters of the height separates the two
        // text lines.
        assertTrue(emptyRows.any { it > bitmap.height / 4 && it < bitmap.height * 3 / 4 })
    }

    @Test
    fun oneSeedGivesOnePicture() {
        // The same seed twice must give identical pictures.
        assertTrue(draw(TextDesignMaskedBadge(), "HELLO WORLD", 5L).sameAs(draw(TextDesignMaskedBadge(), "HELLO WORLD", 5L)))
        val pictures = (0L..5L).map { draw(TextDesignMaskedBadge(), "HELLO WORLD", it) }
        // Across seeds 0 to 5 at least one picture differs from seed 0's.
        assertTrue(pictures.any { !it.sameAs(pictures[0]) })
    }

    @Test
    fun eachDesignKeepsIdentifierAndFontsThroughAParcel() {
        val designs = listOf(TextDesignMaskedBadge(), TextDesignMaskedSpeechBubble(), TextDesignMaskedSpeechBubbleComic(), TextDesignMultiline())
        val creators = listOf<Parcelable.Creator<out TextDesign>>(TextDesignMaskedBadge.CREATOR, TextDesignMaskedSpeechBubble.CREATOR,
                TextDesignMaskedSpeechBubbleComic.CREATOR, TextDesignMultiline.CREATOR)
        for ((design, creator) in designs.zip(creators)) {
            val parcel = Parcel.obtain()
            design.writeToParcel(parcel, 0)
            // Rewinds to the start; otherwise createFromParcel would read from the end of the
            // written data.
            parcel.setDataPosition(0)
            val copy = creator.createFromParcel(parcel)
            parcel.recycle()
            assertEquals(design.javaClass, copy.javaClass)
            // identifier and fonts are compared with equals, so the copy must hold equal values,
            // not the same objects.
            assertEquals(listOf(design.identifier, design.fonts), listOf(copy.identifier, copy.fonts))
        }
    }
}
