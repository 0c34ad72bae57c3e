/*
 * Exposes an EventCall that casts the given accessor to this interface and invokes its one
 * callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_EditorLoadSettings_SOURCE_IMAGE {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_EditorLoadSettings_SOURCE_IMAGE) accessor).$callEvent_EditorLoadSettings_SOURCE_IMAGE();

    void $callEvent_EditorLoadSettings_SOURCE_IMAGE();
}
