/*
 * CALL_INTERFACE fires the TransformSettings ORIENTATION event: it casts the given accessor to
 * this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TransformSettings_ORIENTATION {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TransformSettings_ORIENTATION) accessor).$callEvent_TransformSettings_ORIENTATION();

    void $callEvent_TransformSettings_ORIENTATION();
}
