/*
 * Builds editor state for a 1000 x 800 image, makes a speech bubble text design with the text
 * "Hello\nworld" and one colour, renders its layer into a white bitmap of the image's size and
 * writes that bitmap as a PNG. Nothing is asserted, so the test passes as long as rendering and
 * writing throw nothing.
 */
package example;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import ly.img.android.pesdk.backend.layer.TextDesignGlLayer;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMaskedSpeechBubble;

/**
 * The README's example: a speech bubble text design exported into a 1000 x 800 image.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExampleTest {

    @Test
    public void exportsATextDesign() throws Exception {
        StateHandler stateHandler = new StateHandler(RuntimeEnvironment.getApplication());
        // The same rect serves as the image rect of the state and of the layer, and as both rect
        // arguments of renderToCanvas.
        Rect image = new Rect(0, 0, 1000, 800);
        stateHandler.getStateModel(EditorShowState.class).setImageRect(image);

        TextDesignLayerSettings settings = new TextDesignLayerSettings(new TextDesignMaskedSpeechBubble());
        settings.setText("Hello\nworld");
        settings.setColor(Color.rgb(230, 80, 40));

        TextDesignGlLayer layer = new TextDesignGlLayer(stateHandler, settings);
        layer.setImageRect(image);

        Bitmap result = Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888);
        // A freshly created ARGB_8888 bitmap is fully transparent, so it is erased to white to
        // give the PNG an opaque background behind the design.
        result.eraseColor(Color.WHITE);
        layer.renderToCanvas(new Canvas(result), image, image, Transformation.permanent());

        // The relative path resolves against the test run's working directory, and the target
        // directory must already exist or FileOutputStream throws FileNotFoundException.
        File file = new File("target/text-design-example.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality argument for it.
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Exported text design written to " + file.getAbsolutePath());
    }
}
