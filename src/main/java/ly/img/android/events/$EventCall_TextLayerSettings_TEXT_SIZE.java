/*
 * CALL_INTERFACE fires the TextLayerSettings TEXT_SIZE event: it casts the given accessor to this
 * interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextLayerSettings_TEXT_SIZE {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextLayerSettings_TEXT_SIZE) accessor).$callEvent_TextLayerSettings_TEXT_SIZE();

    void $callEvent_TextLayerSettings_TEXT_SIZE();
}
