/*
 * Exposes an EventCall that casts the given accessor to this interface and then invokes its one
 * callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED) accessor).$callEvent_HistoryState_HISTORY_LEVEL_LIST_CREATED();

    void $callEvent_HistoryState_HISTORY_LEVEL_LIST_CREATED();
}
