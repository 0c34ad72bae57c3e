/*
 * Registers seven font names with an AssetConfig as a side effect of construction; the constructor
 * is the only code, so creating an instance is what does the work.
 */
package ly.img.android.pesdk.assets.font.text_design;

import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

/**
 * Adds the fonts of the text designs to the {@link AssetConfig}.
 */
public class INIT {
    public INIT(SettingsHolderInterface holderInterface) {
        // The fonts are added to whatever AssetConfig this holder returns, so the holder must
        // already hold one.
        AssetConfig config = holderInterface.getStateModel(AssetConfig.class);
        config.addFont("imgly_font_campton_bold");
        config.addFont("imgly_font_panton_black_caps");
        config.addFont("imgly_font_panton_light_caps");
        config.addFont("imgly_font_panton_black_italic_caps");
        config.addFont("imgly_font_panton_light_italic_caps");
        config.addFont("imgly_font_gagalin_regular");
        config.addFont("imgly_font_abril_fatface_regular");
    }
}
