/*
 * Exposes an EventCall that casts the accessor to this interface and invokes its one callback;
 * non-implementers throw ClassCastException.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_EditorShowState_CHANGE_SIZE_MainThread {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_EditorShowState_CHANGE_SIZE_MainThread) accessor).$callEvent_EditorShowState_CHANGE_SIZE_MainThread();

    void $callEvent_EditorShowState_CHANGE_SIZE_MainThread();
}
