/*
 * CALL_INTERFACE fires the TextDesignLayerSettings CONFIG event: it casts the given accessor to
 * this interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextDesignLayerSettings_CONFIG {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextDesignLayerSettings_CONFIG) accessor).$callEvent_TextDesignLayerSettings_CONFIG();

    void $callEvent_TextDesignLayerSettings_CONFIG();
}
