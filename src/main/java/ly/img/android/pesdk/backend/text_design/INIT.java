/*
 * Creates the asset config, the show state and the transform settings, and stores each in the
 * holder. Each one can be fetched there by its class, and a StateHandler binds it as it stores it.
 */
package ly.img.android.pesdk.backend.text_design;

import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

/**
 * Puts in place the state models this module uses.
 */
public class INIT {
    public INIT(SettingsHolderInterface holderInterface) {
        holderInterface.setStateModel(new AssetConfig());
        holderInterface.setStateModel(new EditorShowState());
        holderInterface.setStateModel(new TransformSettings());
    }
}
