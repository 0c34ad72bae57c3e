/*
 * Exposes an EventCall that casts the given accessor to this interface and invokes its one
 * callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_EditorLoadSettings_STATE_REVERTED {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_EditorLoadSettings_STATE_REVERTED) accessor).$callEvent_EditorLoadSettings_STATE_REVERTED();

    void $callEvent_EditorLoadSettings_STATE_REVERTED();
}
