/*
 * CALL_INTERFACE fires the TextLayerSettings EDIT_MODE event: it casts the given accessor to this
 * interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextLayerSettings_EDIT_MODE {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextLayerSettings_EDIT_MODE) accessor).$callEvent_TextLayerSettings_EDIT_MODE();

    void $callEvent_TextLayerSettings_EDIT_MODE();
}
