/*
 * Exposes an EventCall that casts the given accessor to this interface and then invokes its one
 * callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY) accessor).$callEvent_EditorLoadSettings_PREVIEW_IMAGE_READY();

    void $callEvent_EditorLoadSettings_PREVIEW_IMAGE_READY();
}
