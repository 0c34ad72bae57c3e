/*
 * CALL_INTERFACE fires the TextDesignLayerSettings FLIP_HORIZONTAL event: it casts the given
 * accessor to this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL) accessor).$callEvent_TextDesignLayerSettings_FLIP_HORIZONTAL();

    void $callEvent_TextDesignLayerSettings_FLIP_HORIZONTAL();
}
