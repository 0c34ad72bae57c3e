/*
 * Tests a text design layer under Robolectric. setUp wires a state handler whose image is also the
 * stage, a red HELLO badge and the layer for that badge. Each test then exports, hit-tests, feeds
 * gestures or drives the texture render on the worker. Private fields of the layer are read
 * through ReflectionHelpers. The main looper is idled by hand, as Robolectric runs main-looper
 * work only then.
 */
package ly.img.android.pesdk.backend.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import ly.img.android.opengl.textures.GlCanvasTexture;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.constant.RectEdge;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramStickerDraw;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramTextDesignColorCut;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMaskedBadge;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextDesignGlLayerTest {

    /**
     * The image rect, the stage and the export size are all this rect, so the positions asserted
     * below are pixels of the exported bitmap.
     */
    private static final Rect IMAGE = new Rect(0, 0, 1000, 800);

    private StateHandler stateHandler;
    private EditorShowState showState;
    private TextDesignLayerSettings settings;
    private TextDesignGlLayer layer;
    /**
     * Sticker position, radius and rotation are read and set through this context, in image
     * pixels.
     */
    private TextDesignLayerSettings.ScaleContext context;

    /**
     * The host's part: the image on a stage of its size, a badge saying HELLO in red and the layer
     * placed in the image.
     */
    @Before
    public void setUp() {
        stateHandler = new StateHandler(RuntimeEnvironment.getApplication());
        showState = stateHandler.getStateModel(EditorShowState.class);
        showState.setImageRect(IMAGE);
        showState.setStage(IMAGE);
        settings = new TextDesignLayerSettings(new TextDesignMaskedBadge());
        settings.setText("HELLO");
        settings.setColor(Color.RED);
        layer = new TextDesignGlLayer(stateHandler, settings);
        layer.setImageRect(IMAGE);
        // Runs work queued on the main looper by the calls above before the context is generated.
        shadowOf(Looper.getMainLooper()).idle();
        context = settings.generateScaledContext(IMAGE);
    }

    /**
     * Renders the layer into a new, fully transparent bitmap of the image's size.
     */
    private Bitmap export() {
        Bitmap bitmap = Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888);
        layer.renderToCanvas(new Canvas(bitmap), IMAGE, IMAGE, Transformation.permanent());
        return bitmap;
    }

    /**
     * Samples every fourth pixel in each direction and counts only exact Color.RED, so blended
     * edge pixels do not count. For example, the region 200..800 x 100..700 gives 150 x 150 =
     * 22500 samples.
     */
    private static int redPixels(Bitmap bitmap, int left, int top, int right, int bottom) {
        int count = 0;
        for (int y = top; y < bottom; y += 4) {
            for (int x = left; x < right; x += 4) {
                count += bitmap.getPixel(x, y) == Color.RED ? 1 : 0;
            }
        }
        return count;
    }

    /**
     * Waits until the worker has rendered the texture and no render is asked for again.
     */
    private void waitForTexture() throws InterruptedException {
        // After 20 s the wait gives up without failing, and the assertions that follow report the
        // problem.
        long end = SystemClock.uptimeMillis() + 20000;
        while (SystemClock.uptimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // A false is checked again after one more idle, because the idle can ask for a new
            // render. Only two falses in a row end the wait.
            if (!(boolean) ReflectionHelpers.getField(layer, "cacheIsLoading")) {
                shadowOf(Looper.getMainLooper()).idle();
                if (!(boolean) ReflectionHelpers.getField(layer, "cacheIsLoading")) {
                    return;
                }
            }
        }
    }

    /**
     * Pointer i gets id i and the i-th x, y pair. Down and event time are 0, x and y precision are
     * 1, and every other field is 0.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[i * 2];
            coords[i].y = xy[i * 2 + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Each event is wrapped with the current transformation. The DOWN and POINTER_DOWN events are
     * checkpoints that store the static start points, and every later MOVE is measured against
     * them.
     */
    private void gesture(MotionEvent... events) {
        for (MotionEvent event : events) {
            layer.onMotionEvent(new TransformedMotionEvent(event, showState.getTransformation()));
        }
    }

    /**
     * Puts action index 1 into the index bits, so the second finger goes down.
     * TransformedMotionEvent counts this as a checkpoint and keeps both fingers as start points.
     */
    private static final int POINTER_2_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    @Test
    public void placesAnUnplacedDesignAtTheImageCentreAtThreeQuartersOfItsShorterSide() {
        assertEquals(500f, context.getStickerX(), 0.01f);
        assertEquals(400f, context.getStickerY(), 0.01f);
        // Centre (500, 400) and radius 0.75 x 800 = 600, three quarters of the shorter side.
        assertEquals(600f, context.getStickerRadius(), 0.01f);

        // On a mirrored image a new design is mirrored like it, not turned upside down.
        stateHandler.<TransformSettings>getStateModel(TransformSettings.class).setHorizontalFlipped(true);
        TextDesignLayerSettings flipped = new TextDesignLayerSettings(new TextDesignMaskedBadge());
        new TextDesignGlLayer(stateHandler, flipped).setImageRect(IMAGE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(flipped.isHorizontalFlipped());
        // A rotation of 0 shows the flipped design is mirrored, not turned by 180 degrees.
        assertEquals(0f, flipped.generateScaledContext(IMAGE).getStickerRotation(), 0.01f);
    }

    @Test
    public void exportDrawsTheDesignAtItsPlaceAndInvertedFillsAllAroundIt() {
        Bitmap plain = export();
        // The design fills about 200..800 x 100..700. More than 5000 of its 22500 samples must be
        // red, and none may be red in the top 90 rows or the left 190 columns.
        assertTrue(redPixels(plain, 200, 100, 800, 700) > 5000);
        assertEquals(0, redPixels(plain, 0, 0, 1000, 90) + redPixels(plain, 0, 0, 190, 800));

        settings.setInverted(true);
        Bitmap inverted = export();
        // In the inverted design, corners far from it are filled red.
        assertEquals(Color.RED, inverted.getPixel(20, 20));
        assertEquals(Color.RED, inverted.getPixel(900, 750));
        // Fewer than all 22500 samples are red, so the inverted design leaves its own area partly
        // unfilled.
        assertTrue(redPixels(inverted, 200, 100, 800, 700) < 22500);
    }

    @Test
    public void previewTextureIsRenderedByTheWorkerAndHandedToTheProgramsWithTheColourInRgbaOrder() throws Exception {
        export();
        layer.attachToUI();
        layer.glSetup();
        settings.setColor(0x80102030);
        settings.setInverted(true);
        waitForTexture();
        layer.drawLayer();

        GlCanvasTexture texture = ReflectionHelpers.getField(layer, "glTexture");
        Bitmap bitmap = texture.getBitmap();
        int drawn = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            // Counts pixels with any alpha along the texture's middle row.
            drawn += Color.alpha(bitmap.getPixel(x, bitmap.getHeight() / 2)) > 0 ? 1 : 0;
        }
        assertTrue(drawn > 0);
        GlProgramStickerDraw sticker = ReflectionHelpers.getField(layer, "glProgramSticker");
        assertEquals(texture, sticker.image);
        GlProgramTextDesignColorCut cut = ReflectionHelpers.getField(layer, "glProgramInvertCut");
        assertArrayEquals(new float[]{0x10 / 255f, 0x20 / 255f, 0x30 / 255f, 0x80 / 255f}, cut.backgroundColor, 0.001f);
    }

    @Test
    public void settingsChangesRenderTheTextureAgainOrDrawAgain() throws Exception {
        int[] dirty = {0};
        // Counts only PREVIEW_DIRTY events.
        showState.addCallback(event -> dirty[0] += event == EditorShowState.Event.PREVIEW_DIRTY ? 1 : 0);
        layer.attachToUI();
        layer.glSetup();
        waitForTexture();
        GlCanvasTexture texture = ReflectionHelpers.getField(layer, "glTexture");
        Bitmap bitmap = texture.getBitmap();
        assertTrue(redPixels(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight()) > 0);

        settings.setColor(Color.BLUE);
        waitForTexture();
        bitmap = texture.getBitmap();
        // No sampled pixel is still exact red, so the texture was drawn again in blue.
        assertEquals(0, redPixels(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight()));

        // A copy keeps the old pixels to compare against after the new text is rendered.
        Bitmap before = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        settings.setText("HI");
        waitForTexture();
        assertFalse(before.sameAs(texture.getBitmap()));

        dirty[0] = 0;
        context.setStickerPosition(300, 300, 0, 400);
        settings.setInEditMode(true);
        // Two changes, a position and the edit mode, must give exactly two PREVIEW_DIRTY events.
        assertEquals(2, dirty[0]);
    }

    @Test
    public void editFrameIsDrawnOnlyInEditMode() {
        export();
        Bitmap ui = Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888);
        layer.onDrawUI(new Canvas(ui));
        // 10 px left of and 5 px above the design's top left (200, 100). Outside edit mode nothing
        // is drawn there.
        assertEquals(0, Color.alpha(ui.getPixel(190, 95)));

        settings.setInEditMode(true);
        layer.onDrawUI(new Canvas(ui));
        // the top left corner, 10 px outside the design, and the top border line
        assertEquals(Color.WHITE, ui.getPixel(190, 95));
        assertEquals(Color.WHITE, ui.getPixel(195, 90));
        assertTrue(Color.alpha(ui.getPixel(500, 90)) > 0);
        // The design's centre stays transparent, so only the frame is drawn into the UI canvas.
        assertEquals(0, Color.alpha(ui.getPixel(500, 400)));
    }

    @Test
    public void hitTestsFindTheDesignAndItsCorners() {
        export();
        // With an identity matrix, screen and image points are the same. (700, 600) lies inside
        // the design and (950, 20) outside it.
        assertTrue(layer.doRespondOnClick(new TransformedMotionEvent(touch(MotionEvent.ACTION_DOWN, 700, 600), new Matrix())));
        assertFalse(layer.doRespondOnClick(new TransformedMotionEvent(touch(MotionEvent.ACTION_DOWN, 950, 20), new Matrix())));
        // Points 5 px outside a corner still hit that corner. The middle of the top edge hits
        // none.
        assertEquals(RectEdge.TOP_RIGHT, layer.getTouchedEdge(new float[]{805, 95}));
        assertEquals(RectEdge.BOTTOM_LEFT, layer.getTouchedEdge(new float[]{195, 705}));
        assertNull(layer.getTouchedEdge(new float[]{500, 100}));
    }

    @Test
    public void gesturesMoveScaleTurnSnapAndStopAtTheStage() {
        export();
        settings.setInEditMode(true);

        // One finger moving by (50, 20) moves the centre from (500, 400) to (550, 420).
        gesture(touch(MotionEvent.ACTION_DOWN, 500, 400), touch(MotionEvent.ACTION_MOVE, 550, 420));
        assertEquals(550f, context.getStickerX(), 0.01f);
        assertEquals(420f, context.getStickerY(), 0.01f);

        // Moving 1000 further right would put the centre at 1550, so it stops at 1000, the stage's
        // right edge.
        gesture(touch(MotionEvent.ACTION_MOVE, 1550, 420));
        assertEquals(1000f, context.getStickerX(), 0.01f);
        // Moving 100 left from there gives 900, so the overshoot beyond the stage is not kept.
        gesture(touch(MotionEvent.ACTION_MOVE, 1450, 420));
        assertEquals(900f, context.getStickerX(), 0.01f);

        // two fingers 200 apart, turned by 45 degrees and spread to 400 apart, about (500, 400)
        context.setStickerPosition(500, 400, 0, 600);
        // The fingers start 200 apart about (500, 400) and move to a 282.84, 282.84 span: 400
        // long, at 45 degrees, with the same midpoint. So the radius doubles from 600 to 1200, the
        // rotation becomes 45 and the centre stays.
        gesture(touch(MotionEvent.ACTION_DOWN, 400, 400), touch(POINTER_2_DOWN, 400, 400, 600, 400),
            touch(MotionEvent.ACTION_MOVE, 358.58f, 258.58f, 641.42f, 541.42f));
        assertEquals(45f, context.getStickerRotation(), 0.1f);
        assertEquals(1200f, context.getStickerRadius(), 0.5f);
        assertEquals(400f, context.getStickerY(), 0.01f);

        // turned by 88 degrees: snaps to 90
        context.setStickerPosition(500, 400, 0, 600);
        // 100 x cos 88 is about 3.49 and 100 x sin 88 about 99.94. The fingers stay 200 apart
        // about (500, 400), so only the angle changes.
        float cos = 100 * (float) Math.cos(Math.toRadians(88)), sin = 100 * (float) Math.sin(Math.toRadians(88));
        gesture(touch(MotionEvent.ACTION_DOWN, 400, 400), touch(POINTER_2_DOWN, 400, 400, 600, 400),
            touch(MotionEvent.ACTION_MOVE, 500 - cos, 400 - sin, 500 + cos, 400 + sin));
        assertEquals(90f, context.getStickerRotation(), 0.001f);
    }

    @Test
    public void dragStartedOnACornerScalesAndTurnsAboutTheCentre() {
        export();
        settings.setInEditMode(true);

        // The drag starts on the top right corner, at (300, -300) from the centre, length 424.26
        // and angle -45 degrees. It ends at (0, -724.26), length 724.26 and angle -90 degrees. So
        // the radius scales by 724.26 / 424.26, the rotation changes by -45 degrees (315 wrapped)
        // and the centre stays.
        gesture(touch(MotionEvent.ACTION_DOWN, 800, 100), touch(MotionEvent.ACTION_MOVE, 500, -324.26f));
        assertEquals(500f, context.getStickerX(), 0.01f);
        assertEquals(400f, context.getStickerY(), 0.01f);
        assertEquals(600f * 724.26f / 424.26f, context.getStickerRadius(), 1f);
        assertEquals(315f, context.getStickerRotation(), 0.1f);
    }

    @Test
    public void imageFlipReachesTheLayerThroughTheHubOnEitherThreadUntilDetached() throws Exception {
        TransformSettings transformSettings = stateHandler.getStateModel(TransformSettings.class);
        layer.attachToUI();
        // A flip made on the main thread reaches the settings at once.
        transformSettings.setHorizontalFlipped(true);
        assertTrue(settings.isHorizontalFlipped());

        Thread background = new Thread(() -> transformSettings.setHorizontalFlipped(false));
        background.start();
        background.join();
        // A flip made on another thread shows only after the main looper runs.
        assertTrue(settings.isHorizontalFlipped());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.isHorizontalFlipped());

        layer.detachFromUI();
        transformSettings.setHorizontalFlipped(true);
        // Once the layer is detached, a flip no longer changes the settings.
        assertFalse(settings.isHorizontalFlipped());
    }
}
