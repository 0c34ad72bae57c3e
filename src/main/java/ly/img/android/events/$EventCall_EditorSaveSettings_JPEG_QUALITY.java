/*
 * Exposes an EventCall that casts the given accessor to this interface and invokes its one
 * callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_EditorSaveSettings_JPEG_QUALITY {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_EditorSaveSettings_JPEG_QUALITY) accessor).$callEvent_EditorSaveSettings_JPEG_QUALITY();

    void $callEvent_EditorSaveSettings_JPEG_QUALITY();
}
