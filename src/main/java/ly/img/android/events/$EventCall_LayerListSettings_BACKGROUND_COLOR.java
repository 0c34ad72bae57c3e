/*
 * Exposes an EventCall that casts the given accessor to this interface and invokes its one
 * callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_LayerListSettings_BACKGROUND_COLOR {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_LayerListSettings_BACKGROUND_COLOR) accessor).$callEvent_LayerListSettings_BACKGROUND_COLOR();

    void $callEvent_LayerListSettings_BACKGROUND_COLOR();
}
