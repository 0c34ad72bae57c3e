/*
 * CALL_INTERFACE fires the TextDesignLayerSettings SEED event: it casts the given accessor to this
 * interface and calls its one method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextDesignLayerSettings_SEED {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextDesignLayerSettings_SEED) accessor).$callEvent_TextDesignLayerSettings_SEED();

    void $callEvent_TextDesignLayerSettings_SEED();
}
