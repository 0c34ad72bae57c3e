/*
 * Receives each event a state model dispatches, before the hub does.
 */
package ly.img.android.pesdk.backend.model.state.manager;

public interface EventListenerInterface<E> {
    void onStateChangeEvent(E event);
}
