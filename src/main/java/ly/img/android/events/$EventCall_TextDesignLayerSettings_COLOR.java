/*
 * CALL_INTERFACE fires the TextDesignLayerSettings COLOR event: it casts the given accessor to
 * this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextDesignLayerSettings_COLOR {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextDesignLayerSettings_COLOR) accessor).$callEvent_TextDesignLayerSettings_COLOR();

    void $callEvent_TextDesignLayerSettings_COLOR();
}
