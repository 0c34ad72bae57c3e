/*
 * Exposes an EventCall that casts the accessor to this interface and invokes its callback;
 * non-implementers throw ClassCastException.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_HistoryState_REDO_MainThread {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_HistoryState_REDO_MainThread) accessor).$callEvent_HistoryState_REDO_MainThread();

    void $callEvent_HistoryState_REDO_MainThread();
}
