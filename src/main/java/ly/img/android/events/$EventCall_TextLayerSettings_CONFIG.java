/*
 * CALL_INTERFACE fires the TextLayerSettings CONFIG event: it casts the given accessor to this
 * interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextLayerSettings_CONFIG {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextLayerSettings_CONFIG) accessor).$callEvent_TextLayerSettings_CONFIG();

    void $callEvent_TextLayerSettings_CONFIG();
}
