/*
 * Exposes an EventCall that casts the given accessor to this interface and invokes its one
 * callback; non-implementers throw ClassCastException.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_EditorLoadSettings_STATE_REVERTED_MainThread) accessor).$callEvent_EditorLoadSettings_STATE_REVERTED_MainThread();

    void $callEvent_EditorLoadSettings_STATE_REVERTED_MainThread();
}
