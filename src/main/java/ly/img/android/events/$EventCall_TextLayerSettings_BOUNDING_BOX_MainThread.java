/*
 * CALL_INTERFACE fires the MainThread variant of the TextLayerSettings BOUNDING_BOX event by
 * casting the accessor to this interface and calling its method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextLayerSettings_BOUNDING_BOX_MainThread {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextLayerSettings_BOUNDING_BOX_MainThread) accessor).$callEvent_TextLayerSettings_BOUNDING_BOX_MainThread();

    void $callEvent_TextLayerSettings_BOUNDING_BOX_MainThread();
}
