/*
 * Exposes an EventCall that casts the given accessor to this interface and invokes its one
 * callback; any non-implementer throws ClassCastException.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread) accessor).$callEvent_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread();

    void $callEvent_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread();
}
