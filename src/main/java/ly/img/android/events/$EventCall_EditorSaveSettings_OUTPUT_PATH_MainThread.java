/*
 * Exposes an EventCall that casts the given accessor to this interface and invokes its one
 * callback; non-implementers throw ClassCastException.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread) accessor).$callEvent_EditorSaveSettings_OUTPUT_PATH_MainThread();

    void $callEvent_EditorSaveSettings_OUTPUT_PATH_MainThread();
}
