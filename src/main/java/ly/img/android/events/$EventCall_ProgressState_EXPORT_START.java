/*
 * Exposes an EventCall that casts the accessor to this interface and invokes its one callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

public interface $EventCall_ProgressState_EXPORT_START {
    EventCall CALL_INTERFACE = accessor -> (($EventCall_ProgressState_EXPORT_START) accessor).$callEvent_ProgressState_EXPORT_START();

    void $callEvent_ProgressState_EXPORT_START();
}
