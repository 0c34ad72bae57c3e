/*
 * Exposes an EventCall that casts the accessor to this interface and invokes its one callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_LayerListSettings_LAYER_LIST {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_LayerListSettings_LAYER_LIST) accessor).$callEvent_LayerListSettings_LAYER_LIST();

    void $callEvent_LayerListSettings_LAYER_LIST();
}
