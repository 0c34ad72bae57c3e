package ly.img.android.pesdk.backend.model.state.manager;

/**
 * Holds one state model of each class.
 */
public interface SettingsHolderInterface {
    <T> T getStateModel(Class<T> modelClass);

    /**
     * StateHandler keys models by runtime class, so a second model replaces the first.
     */
    void setStateModel(StateObservable<?> model);
}
