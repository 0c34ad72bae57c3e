/*
 * CALL_INTERFACE fires the TextLayerSettings FLIP_HORIZONTAL event: it casts the given accessor to
 * this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextLayerSettings_FLIP_HORIZONTAL {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextLayerSettings_FLIP_HORIZONTAL) accessor).$callEvent_TextLayerSettings_FLIP_HORIZONTAL();

    void $callEvent_TextLayerSettings_FLIP_HORIZONTAL();
}
