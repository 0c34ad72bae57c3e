/*
 * CALL_INTERFACE fires the TextDesignLayerSettings EDIT_MODE event: it casts the given accessor to
 * this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextDesignLayerSettings_EDIT_MODE {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextDesignLayerSettings_EDIT_MODE) accessor).$callEvent_TextDesignLayerSettings_EDIT_MODE();

    void $callEvent_TextDesignLayerSettings_EDIT_MODE();
}
