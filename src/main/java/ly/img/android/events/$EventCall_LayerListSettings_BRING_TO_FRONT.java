/*
 * Exposes an EventCall that casts the given accessor to this interface and invokes its one
 * callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_LayerListSettings_BRING_TO_FRONT {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_LayerListSettings_BRING_TO_FRONT) accessor).$callEvent_LayerListSettings_BRING_TO_FRONT();

    void $callEvent_LayerListSettings_BRING_TO_FRONT();
}
