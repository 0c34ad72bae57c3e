/*
 * CALL_INTERFACE fires the MainThread variant of the TextDesignLayerSettings FLIP_HORIZONTAL event
 * by casting the accessor to this interface and calling its method.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL_MainThread {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL_MainThread) accessor).$callEvent_TextDesignLayerSettings_FLIP_HORIZONTAL_MainThread();

    void $callEvent_TextDesignLayerSettings_FLIP_HORIZONTAL_MainThread();
}
