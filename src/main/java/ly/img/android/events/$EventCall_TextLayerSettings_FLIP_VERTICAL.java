/*
 * CALL_INTERFACE fires the TextLayerSettings FLIP_VERTICAL event: it casts the given accessor to
 * this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextLayerSettings_FLIP_VERTICAL {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextLayerSettings_FLIP_VERTICAL) accessor).$callEvent_TextLayerSettings_FLIP_VERTICAL();

    void $callEvent_TextLayerSettings_FLIP_VERTICAL();
}
