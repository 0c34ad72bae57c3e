/*
 * CALL_INTERFACE fires the MainThread variant of the TextLayerSettings FLIP_HORIZONTAL event by
 * casting the accessor to this interface and calling its method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextLayerSettings_FLIP_HORIZONTAL_MainThread {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextLayerSettings_FLIP_HORIZONTAL_MainThread) accessor).$callEvent_TextLayerSettings_FLIP_HORIZONTAL_MainThread();

    void $callEvent_TextLayerSettings_FLIP_HORIZONTAL_MainThread();
}
