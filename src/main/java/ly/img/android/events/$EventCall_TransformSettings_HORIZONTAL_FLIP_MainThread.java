/*
 * CALL_INTERFACE fires the MainThread variant of the TransformSettings HORIZONTAL_FLIP event by
 * casting the accessor to this interface and calling its method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread) accessor).$callEvent_TransformSettings_HORIZONTAL_FLIP_MainThread();

    void $callEvent_TransformSettings_HORIZONTAL_FLIP_MainThread();
}
