/*
 * Exposes an EventCall that casts the accessor to this interface and invokes its one callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_EditorShowState_STAGE_OVERLAP {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_EditorShowState_STAGE_OVERLAP) accessor).$callEvent_EditorShowState_STAGE_OVERLAP();

    void $callEvent_EditorShowState_STAGE_OVERLAP();
}
