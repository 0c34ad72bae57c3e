/*
 * CALL_INTERFACE fires the ProgressState PREVIEW_BUSY event: it casts the given accessor to this
 * interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_ProgressState_PREVIEW_BUSY {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_ProgressState_PREVIEW_BUSY) accessor).$callEvent_ProgressState_PREVIEW_BUSY();

    void $callEvent_ProgressState_PREVIEW_BUSY();
}
