/*
 * CALL_INTERFACE fires the TransformSettings ROTATION event: it casts the given accessor to this
 * interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TransformSettings_ROTATION {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TransformSettings_ROTATION) accessor).$callEvent_TransformSettings_ROTATION();

    void $callEvent_TransformSettings_ROTATION();
}
