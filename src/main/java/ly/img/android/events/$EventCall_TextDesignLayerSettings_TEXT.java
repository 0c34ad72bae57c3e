/*
 * CALL_INTERFACE fires the TextDesignLayerSettings TEXT event: it casts the given accessor to this
 * interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextDesignLayerSettings_TEXT {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextDesignLayerSettings_TEXT) accessor).$callEvent_TextDesignLayerSettings_TEXT();

    void $callEvent_TextDesignLayerSettings_TEXT();
}
