package ly.img.android.pesdk.backend.model.state.manager;

/**
 * The event hub: delivers the state models' events to the registered listeners.
 */
public interface EventHandlerInterface {
    void register(Object listener);

    void unregister(Object listener);

    /**
     * Where the class's first event sits in the hub's single numbering of events.
     */
    int getObserverOffset(Class observerClass);

    void onStateChangeEvent(int eventID);

    void init(SettingsHolderInterface holderInterface);
}
