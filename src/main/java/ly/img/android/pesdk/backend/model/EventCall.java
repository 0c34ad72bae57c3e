package ly.img.android.pesdk.backend.model;

/**
 * Calls one event's method on an accessor.
 */
public interface EventCall {
    /**
     * Event interfaces supply this as CALL_INTERFACE, casting the accessor to themselves.
     */
    void call(EventSetInterface accessor);
}
