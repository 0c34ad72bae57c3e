/*
 * Keeps whether the image is flipped horizontally, and tells its callbacks and the state handler's
 * hub each time the flag is set.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * The image's transformation: its flip.
 */
public class TransformSettings extends StateObservable<TransformSettings.Event> {

    /**
     * Dispatch sends each constant's ordinal plus this class's hub offset, so this order must
     * match the hub's event IDs.
     */
    public enum Event {
        STATE_REVERTED,
        ASPECT,
        CROP_RECT,
        ROTATION,
        ORIENTATION,
        ORIENTATION_OFFSET,
        HORIZONTAL_FLIP,
        CROP_RECT_TRANSLATE,
    }

    private boolean horizontalFlipped = false;

    public boolean isHorizontalFlipped() {
        return horizontalFlipped;
    }

    /**
     * Dispatches HORIZONTAL_FLIP even when the value does not change.
     */
    public void setHorizontalFlipped(boolean horizontalFlipped) {
        this.horizontalFlipped = horizontalFlipped;
        dispatchEvent(Event.HORIZONTAL_FLIP);
    }
}
