/*
 * Exposes an EventCall that casts the accessor to this interface and invokes its one callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_EditorShowState_PREVIEW_DIRTY {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_EditorShowState_PREVIEW_DIRTY) accessor).$callEvent_EditorShowState_PREVIEW_DIRTY();

    void $callEvent_EditorShowState_PREVIEW_DIRTY();
}
