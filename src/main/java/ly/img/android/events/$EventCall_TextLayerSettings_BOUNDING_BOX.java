/*
 * CALL_INTERFACE fires the TextLayerSettings BOUNDING_BOX event: it casts the given accessor to
 * this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextLayerSettings_BOUNDING_BOX {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextLayerSettings_BOUNDING_BOX) accessor).$callEvent_TextLayerSettings_BOUNDING_BOX();

    void $callEvent_TextLayerSettings_BOUNDING_BOX();
}
