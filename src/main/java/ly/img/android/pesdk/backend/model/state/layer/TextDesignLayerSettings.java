package ly.img.android.pesdk.backend.model.state.layer;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * The settings of one text design layer.
 */
public class TextDesignLayerSettings extends StateObservable<TextDesignLayerSettings.Event> {

    public enum Event {
        STATE_REVERTED,
        CONFIG,
        TEXT,
        SEED,
        COLOR,
        INVERT,
        POSITION,
        EDIT_MODE,
        COLOR_FILTER,
        FLIP_VERTICAL,
        FLIP_HORIZONTAL,
        PLACEMENT_INVALID,
    }
}
