/*
 * CALL_INTERFACE fires the TextDesignLayerSettings PLACEMENT_INVALID event: it casts the given
 * accessor to this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextDesignLayerSettings_PLACEMENT_INVALID {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextDesignLayerSettings_PLACEMENT_INVALID) accessor).$callEvent_TextDesignLayerSettings_PLACEMENT_INVALID();

    void $callEvent_TextDesignLayerSettings_PLACEMENT_INVALID();
}
