/*
 * Exposes an EventCall that casts the accessor to this interface and invokes its one callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_HistoryState_HISTORY_CREATED {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_HistoryState_HISTORY_CREATED) accessor).$callEvent_HistoryState_HISTORY_CREATED();

    void $callEvent_HistoryState_HISTORY_CREATED();
}
