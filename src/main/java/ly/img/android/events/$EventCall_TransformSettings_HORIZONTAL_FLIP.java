/*
 * CALL_INTERFACE fires the TransformSettings HORIZONTAL_FLIP event: it casts the given accessor to
 * this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TransformSettings_HORIZONTAL_FLIP {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TransformSettings_HORIZONTAL_FLIP) accessor).$callEvent_TransformSettings_HORIZONTAL_FLIP();

    void $callEvent_TransformSettings_HORIZONTAL_FLIP();
}
