package ly.img.android.pesdk.backend.model.state.manager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the state models: sends each of its events to its callbacks and to the event hub.
 *
 * @param <E> the model's events, listed in the order of the hub's constants for the model's class.
 */
public abstract class StateObservable<E extends Enum<E>> {
    private StateHandler stateHandler;
    /**
     * Copy-on-write, so a callback may add or remove callbacks during delivery; that delivery
     * still uses the old list.
     */
    private final CopyOnWriteArrayList<EventListenerInterface<E>> callbacks = new CopyOnWriteArrayList<>();

    public void bindStateHandler(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
    }

    public StateHandler getStateHandler() {
        return stateHandler;
    }

    public void addCallback(EventListenerInterface<E> callback) {
        callbacks.add(callback);
    }

    public void removeCallback(EventListenerInterface<E> callback) {
        callbacks.remove(callback);
    }

    protected void dispatchEvent(E event) {
        for (EventListenerInterface<E> callback : callbacks) {
            callback.onStateChangeEvent(event);
        }
        // A model not set on any handler only notifies its own callbacks.
        if (stateHandler != null) {
            // getClass() is the runtime class, so a subclass uses its own offset.
            stateHandler.onStateChangeEvent(getClass(), event.ordinal());
        }
    }
}
