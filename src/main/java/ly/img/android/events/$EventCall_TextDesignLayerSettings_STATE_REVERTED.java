/*
 * CALL_INTERFACE fires the TextDesignLayerSettings STATE_REVERTED event: it casts the given
 * accessor to this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextDesignLayerSettings_STATE_REVERTED {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextDesignLayerSettings_STATE_REVERTED) accessor).$callEvent_TextDesignLayerSettings_STATE_REVERTED();

    void $callEvent_TextDesignLayerSettings_STATE_REVERTED();
}
