/*
 * CALL_INTERFACE fires the TransformSettings CROP_RECT_TRANSLATE event: it casts the given
 * accessor to this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TransformSettings_CROP_RECT_TRANSLATE {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TransformSettings_CROP_RECT_TRANSLATE) accessor).$callEvent_TransformSettings_CROP_RECT_TRANSLATE();

    void $callEvent_TransformSettings_CROP_RECT_TRANSLATE();
}
