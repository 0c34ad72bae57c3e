package ly.img.android.pesdk.backend.model.state;

import android.graphics.Matrix;
import android.graphics.Rect;

import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * What the editor shows: the image's place on the stage.
 */
public class EditorShowState extends StateObservable<EditorShowState.Event> {

    public enum Event {
        CHANGE_SIZE,
        IMAGE_RECT,
        EDIT_MODE,
        IS_READY,
        CANVAS_MODE,
        STAGE_OVERLAP,
        PREVIEW_IS_READY,
        TRANSFORMATION,
        UI_OVERLAY_INVALID,
        LAYER_DOUBLE_TAPPED,
        PREVIEW_DIRTY,
        PREVIEW_RENDERED,
        LAYER_TOUCH_START,
        LAYER_TOUCH_END,
        STATE_REVERTED,
    }

    /**
     * The setters copy into these fields, so callers may reuse their own rects afterwards.
     */
    private final Rect imageRect = new Rect();
    private final Rect stage = new Rect();
    private final Transformation transformation = Transformation.permanent();

    /**
     * Sets the image's rect in image coordinates.
     */
    public void setImageRect(Rect rect) {
        imageRect.set(rect);
        dispatchEvent(Event.IMAGE_RECT);
    }

    /**
     * @return the rect of the screen that shows the image.
     */
    public Rect getStage() {
        // This is the live rect, not a copy. Changing it directly sends no CHANGE_SIZE.
        return stage;
    }

    public void setStage(Rect rect) {
        stage.set(rect);
        dispatchEvent(Event.CHANGE_SIZE);
    }

    /**
     * @return the image to screen transformation.
     */
    public Transformation getTransformation() {
        // This is the live matrix. Changing it directly sends no TRANSFORMATION.
        return transformation;
    }

    public void setTransformation(Matrix matrix) {
        transformation.set(matrix);
        dispatchEvent(Event.TRANSFORMATION);
    }

    /**
     * Asks for a new frame of the preview.
     */
    public void setPreviewDirty() {
        dispatchEvent(Event.PREVIEW_DIRTY);
    }

    /**
     * Writes into {@code region} the image rect mapped by {@code transformation}, kept inside the
     * stage.
     *
     * @return region
     */
    public MultiRect getVisibleImageRegion(Transformation transformation, MultiRect region) {
        region.set(imageRect);
        // mapRect gives the bounds of the mapped corners, so a rotation makes the region larger
        // than the image.
        transformation.mapRect(region);
        // When the mapped image misses the stage, intersect returns false and leaves region
        // unclipped.
        region.intersect(stage.left, stage.top, stage.right, stage.bottom);
        return region;
    }
}
