/*
 * CALL_INTERFACE fires the TextDesignLayerSettings INVERT event: it casts the given accessor to
 * this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextDesignLayerSettings_INVERT {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextDesignLayerSettings_INVERT) accessor).$callEvent_TextDesignLayerSettings_INVERT();

    void $callEvent_TextDesignLayerSettings_INVERT();
}
