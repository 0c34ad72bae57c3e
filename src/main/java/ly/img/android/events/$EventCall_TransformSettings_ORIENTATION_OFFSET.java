/*
 * CALL_INTERFACE fires the TransformSettings ORIENTATION_OFFSET event: it casts the given accessor
 * to this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TransformSettings_ORIENTATION_OFFSET {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TransformSettings_ORIENTATION_OFFSET) accessor).$callEvent_TransformSettings_ORIENTATION_OFFSET();

    void $callEvent_TransformSettings_ORIENTATION_OFFSET();
}
