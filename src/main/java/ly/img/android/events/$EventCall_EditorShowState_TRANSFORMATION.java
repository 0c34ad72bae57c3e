/*
 * Exposes an EventCall that casts the given accessor to this interface and invokes its one
 * callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_EditorShowState_TRANSFORMATION {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_EditorShowState_TRANSFORMATION) accessor).$callEvent_EditorShowState_TRANSFORMATION();

    void $callEvent_EditorShowState_TRANSFORMATION();
}
