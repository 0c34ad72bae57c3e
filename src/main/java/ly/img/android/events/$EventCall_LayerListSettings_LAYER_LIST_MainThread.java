/*
 * Exposes an EventCall that casts the accessor to this interface and invokes its one callback;
 * non-implementers throw ClassCastException.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_LayerListSettings_LAYER_LIST_MainThread {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_LayerListSettings_LAYER_LIST_MainThread) accessor).$callEvent_LayerListSettings_LAYER_LIST_MainThread();

    void $callEvent_LayerListSettings_LAYER_LIST_MainThread();
}
