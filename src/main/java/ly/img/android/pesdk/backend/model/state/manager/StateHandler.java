/*
 * Keeps one state model per concrete class and sends their events to a PESDKEvents hub made in the
 * constructor. A model is bound to this handler when it is stored, so its dispatchEvent reaches
 * onStateChangeEvent here.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import android.content.Context;

import java.util.HashMap;

import ly.img.android.pesdk.backend.text_design.PESDKEvents;

/**
 * Holds the state models and the event hub of one editor.
 */
public class StateHandler implements SettingsHolderInterface {
    private final Context context;
    private final HashMap<Class<?>, StateObservable<?>> stateModels = new HashMap<>();
    private final EventHandlerInterface eventHandler;

    public StateHandler(Context context) {
        this.context = context;
        eventHandler = new PESDKEvents(this);
        eventHandler.init(this);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public <T> T getStateModel(Class<T> modelClass) {
        // Looks the class up exactly as stored and gives null when no model of that runtime class
        // was set.
        return modelClass.cast(stateModels.get(modelClass));
    }

    @Override
    public void setStateModel(StateObservable<?> model) {
        model.bindStateHandler(this);
        // A second model of the same class takes the first one's place in the map; the first one
        // stays bound.
        stateModels.put(model.getClass(), model);
    }

    public void registerSettingsEventListener(Object listener) {
        eventHandler.register(listener);
    }

    public void unregisterSettingsEventListener(Object listener) {
        eventHandler.unregister(listener);
    }

    /**
     * Sends the event at {@code eventIndex} of {@code modelClass}'s events to the hub.
     */
    void onStateChangeEvent(Class<?> modelClass, int eventIndex) {
        // For example, offset 40 and HORIZONTAL_FLIP (ordinal 6) give hub event 46.
        eventHandler.onStateChangeEvent(eventHandler.getObserverOffset(modelClass) + eventIndex);
    }
}
