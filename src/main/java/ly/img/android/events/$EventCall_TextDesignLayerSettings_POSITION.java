/*
 * CALL_INTERFACE fires the TextDesignLayerSettings POSITION event: it casts the given accessor to
 * this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextDesignLayerSettings_POSITION {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextDesignLayerSettings_POSITION) accessor).$callEvent_TextDesignLayerSettings_POSITION();

    void $callEvent_TextDesignLayerSettings_POSITION();
}
