/*
 * CALL_INTERFACE fires the TransformSettings ASPECT event: it casts the given accessor to this
 * interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TransformSettings_ASPECT {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TransformSettings_ASPECT) accessor).$callEvent_TransformSettings_ASPECT();

    void $callEvent_TransformSettings_ASPECT();
}
