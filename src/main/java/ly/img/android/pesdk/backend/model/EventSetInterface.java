package ly.img.android.pesdk.backend.model;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * An accessor: holds the listeners of one class and delivers the hub's events to them.
 */
public interface EventSetInterface {
    void add(Object listener);

    void remove(Object listener);

    /**
     * Ties this accessor to the hub of one state handler, together with the initStates flags.
     */
    void setHandler(StateHandler stateHandler, boolean[] initStates);
}
