/*
 * CALL_INTERFACE fires the TextLayerSettings COLOR_FILTER event: it casts the given accessor to
 * this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextLayerSettings_COLOR_FILTER {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextLayerSettings_COLOR_FILTER) accessor).$callEvent_TextLayerSettings_COLOR_FILTER();

    void $callEvent_TextLayerSettings_COLOR_FILTER();
}
