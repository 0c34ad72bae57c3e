/*
 * CALL_INTERFACE fires the TextLayerSettings POSITION event: it casts the given accessor to this
 * interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextLayerSettings_POSITION {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextLayerSettings_POSITION) accessor).$callEvent_TextLayerSettings_POSITION();

    void $callEvent_TextLayerSettings_POSITION();
}
