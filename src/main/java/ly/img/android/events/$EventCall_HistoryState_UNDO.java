/*
 * Exposes an EventCall that casts the accessor to this interface and invokes its callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_HistoryState_UNDO {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_HistoryState_UNDO) accessor).$callEvent_HistoryState_UNDO();

    void $callEvent_HistoryState_UNDO();
}
