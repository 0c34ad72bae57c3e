/*
 * CALL_INTERFACE fires the TextDesignLayerSettings COLOR_FILTER event: it casts the given accessor
 * to this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextDesignLayerSettings_COLOR_FILTER {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextDesignLayerSettings_COLOR_FILTER) accessor).$callEvent_TextDesignLayerSettings_COLOR_FILTER();

    void $callEvent_TextDesignLayerSettings_COLOR_FILTER();
}
