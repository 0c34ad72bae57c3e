/*
 * Exposes an EventCall that casts the accessor to this interface and invokes its one callback;
 * non-implementers throw ClassCastException.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_ProgressState_EXPORT_START_MainThread {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_ProgressState_EXPORT_START_MainThread) accessor).$callEvent_ProgressState_EXPORT_START_MainThread();

    void $callEvent_ProgressState_EXPORT_START_MainThread();
}
