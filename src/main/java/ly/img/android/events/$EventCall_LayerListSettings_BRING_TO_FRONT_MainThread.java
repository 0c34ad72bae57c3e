/*
 * Exposes an EventCall that casts the given accessor to this interface and invokes its one
 * callback; non-implementers throw ClassCastException.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_LayerListSettings_BRING_TO_FRONT_MainThread) accessor).$callEvent_LayerListSettings_BRING_TO_FRONT_MainThread();

    void $callEvent_LayerListSettings_BRING_TO_FRONT_MainThread();
}
