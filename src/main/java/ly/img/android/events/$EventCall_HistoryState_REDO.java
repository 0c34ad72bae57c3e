/*
 * Exposes an EventCall that casts the accessor to this interface and invokes its callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_HistoryState_REDO {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_HistoryState_REDO) accessor).$callEvent_HistoryState_REDO();

    void $callEvent_HistoryState_REDO();
}
