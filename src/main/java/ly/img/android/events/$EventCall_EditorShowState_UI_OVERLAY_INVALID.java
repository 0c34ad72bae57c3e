/*
 * Exposes an EventCall that casts the given accessor to this interface and invokes its one
 * callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_EditorShowState_UI_OVERLAY_INVALID {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_EditorShowState_UI_OVERLAY_INVALID) accessor).$callEvent_EditorShowState_UI_OVERLAY_INVALID();

    void $callEvent_EditorShowState_UI_OVERLAY_INVALID();
}
