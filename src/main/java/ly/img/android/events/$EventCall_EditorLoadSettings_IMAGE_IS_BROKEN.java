/*
 * Exposes an EventCall that casts the given accessor to this interface and invokes its one
 * callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_EditorLoadSettings_IMAGE_IS_BROKEN) accessor).$callEvent_EditorLoadSettings_IMAGE_IS_BROKEN();

    void $callEvent_EditorLoadSettings_IMAGE_IS_BROKEN();
}
