/*
 * Exposes an EventCall that casts the accessor to this interface and invokes its one callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_EditorShowState_CHANGE_SIZE {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_EditorShowState_CHANGE_SIZE) accessor).$callEvent_EditorShowState_CHANGE_SIZE();

    void $callEvent_EditorShowState_CHANGE_SIZE();
}
