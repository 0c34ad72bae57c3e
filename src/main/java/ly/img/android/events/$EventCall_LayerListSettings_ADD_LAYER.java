/*
 * Exposes an EventCall that casts the accessor to this interface and invokes its one callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_LayerListSettings_ADD_LAYER {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_LayerListSettings_ADD_LAYER) accessor).$callEvent_LayerListSettings_ADD_LAYER();

    void $callEvent_LayerListSettings_ADD_LAYER();
}
