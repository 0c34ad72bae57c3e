/*
 * CALL_INTERFACE fires the ProgressState PREVIEW_IDLE event: it casts the given accessor to this
 * interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_ProgressState_PREVIEW_IDLE {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_ProgressState_PREVIEW_IDLE) accessor).$callEvent_ProgressState_PREVIEW_IDLE();

    void $callEvent_ProgressState_PREVIEW_IDLE();
}
