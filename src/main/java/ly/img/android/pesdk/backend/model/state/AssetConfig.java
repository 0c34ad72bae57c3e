package ly.img.android.pesdk.backend.model.state;

import android.graphics.Typeface;

import java.util.HashMap;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * The assets of the editor: the fonts, by identifier.
 */
public class AssetConfig extends StateObservable<AssetConfig.Event> {

    public enum Event {
        CONFIG_DIRTY,
        STATE_REVERTED,
    }

    private final HashMap<String, Typeface> fonts = new HashMap<>();

    /**
     * Adds the font of {@code assets/fonts/<identifier>.ttf}.
     */
    public void addFont(String identifier) {
        // Needs a bound state handler for the context, and createFromAsset throws when the file is
        // not found. Adding the same identifier again replaces the first font.
        fonts.put(identifier, Typeface.createFromAsset(getStateHandler().getContext().getAssets(), "fonts/" + identifier + ".ttf"));
    }

    /**
     * @return the font added under this identifier, or null.
     */
    public Typeface getFont(String identifier) {
        return fonts.get(identifier);
    }
}
