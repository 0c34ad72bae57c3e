/*
 * Exposes an EventCall that casts the accessor to this interface and invokes its one callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_AssetConfig_CONFIG_DIRTY {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_AssetConfig_CONFIG_DIRTY) accessor).$callEvent_AssetConfig_CONFIG_DIRTY();

    void $callEvent_AssetConfig_CONFIG_DIRTY();
}
