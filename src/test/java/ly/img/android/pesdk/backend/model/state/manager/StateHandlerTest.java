/*
 * Robolectric checks of StateHandler. One resolves a fixed list of font ids through the
 * AssetConfig state model and measures text in each Typeface. The other maps Listener.class to the
 * hand-written Accessor in the static $EventAccessorMap, registers two listeners, and flips
 * TransformSettings twice. The flip events arrive through that accessor, and the second one must
 * reach only the listener still registered. The accessor adds different weights per event kind, so
 * one int per listener shows which events arrived and how often.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.events.$EventAccessorMap;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP;
import ly.img.android.events.$EventCall_TransformSettings_ROTATION;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.TransformSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StateHandlerTest {

    /**
     * Holds the running total that Accessor adds to on each event.
     */
    static class Listener {
        int events;
    }

    /**
     * Only SubListener objects are registered while the map holds just Listener.class, so the
     * event check passes only if the accessor is found through the superclass entry.
     */
    static class SubListener extends Listener {
    }

    /**
     * Keeps registered listeners in a list and adds 1 per horizontal-flip event and 100 per
     * rotation event to every one of them; a total of 2 means two flips and no rotation, and 101
     * would mean one of each.
     */
    public static class Accessor implements EventSetInterface,
        $EventCall_TransformSettings_HORIZONTAL_FLIP, $EventCall_TransformSettings_ROTATION {
        final List<Listener> listeners = new ArrayList<>();

        /**
         * The cast throws ClassCastException for anything that is not a Listener.
         */
        @Override public void add(Object listener) { listeners.add((Listener) listener); }

        @Override public void remove(Object listener) { listeners.remove(listener); }

        /**
         * Keeps nothing from the handler and ignores initStates.
         */
        @Override public void setHandler(StateHandler stateHandler, boolean[] initStates) { }

        @Override public void $callEvent_TransformSettings_HORIZONTAL_FLIP() {
            for (Listener listener : listeners) listener.events += 1;
        }

        @Override public void $callEvent_TransformSettings_ROTATION() {
            for (Listener listener : listeners) listener.events += 100;
        }
    }

    @Test
    public void moduleInitGivesEachDesignFontATypeface() {
        // A fresh StateHandler builds the AssetConfig whose getFont resolves the ids below.
        AssetConfig config = new StateHandler(RuntimeEnvironment.getApplication()).getStateModel(AssetConfig.class);
        String[] fonts = {"imgly_font_campton_bold", "imgly_font_panton_black_caps", "imgly_font_panton_light_caps",
            "imgly_font_panton_black_italic_caps", "imgly_font_panton_light_italic_caps",
            "imgly_font_gagalin_regular", "imgly_font_abril_fatface_regular"};
        for (String font : fonts) {
            Paint paint = new Paint();
            assertNotNull(font, config.getFont(font));
            paint.setTypeface(config.getFont(font));
            paint.setTextSize(100);
            // Five glyphs at text size 100 must measure over 100 px, which a Typeface with real
            // glyph widths gives.
            assertTrue(font, paint.measureText("Hello") > 100);
        }
    }

    @Test
    public void eventOfAStateModelReachesTheHubUnderItsIdUntilUnregistered() {
        // Must be put before registration so the handler can find this accessor; the static map
        // keeps the entry after the test ends.
        $EventAccessorMap.classAccessorsMap.put(Listener.class, Accessor.class);
        StateHandler stateHandler = new StateHandler(RuntimeEnvironment.getApplication());
        TransformSettings transformSettings = stateHandler.getStateModel(TransformSettings.class);
        Listener listener = new SubListener();
        Listener other = new SubListener();
        stateHandler.registerSettingsEventListener(listener);
        stateHandler.registerSettingsEventListener(other);

        transformSettings.setHorizontalFlipped(true);
        // 1 rather than 101 shows the flip fired the flip event alone, not a rotation event.
        assertEquals(1, listener.events);

        stateHandler.unregisterSettingsEventListener(listener);
        // After unregistering, this flip reaches only other: listener stays at 1 and other goes
        // from 1 to 2.
        transformSettings.setHorizontalFlipped(false);
        assertEquals(1, listener.events);
        assertEquals(2, other.events);
    }
}
