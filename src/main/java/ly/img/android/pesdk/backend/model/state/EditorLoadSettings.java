package ly.img.android.pesdk.backend.model.state;

/**
 * A state model of the editor that this module names but does not use.
 */
public class EditorLoadSettings {
}
