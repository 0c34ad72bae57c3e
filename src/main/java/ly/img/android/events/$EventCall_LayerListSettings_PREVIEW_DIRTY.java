/*
 * Exposes an EventCall that casts the given accessor to this interface and invokes its one
 * callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_LayerListSettings_PREVIEW_DIRTY {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_LayerListSettings_PREVIEW_DIRTY) accessor).$callEvent_LayerListSettings_PREVIEW_DIRTY();

    void $callEvent_LayerListSettings_PREVIEW_DIRTY();
}
