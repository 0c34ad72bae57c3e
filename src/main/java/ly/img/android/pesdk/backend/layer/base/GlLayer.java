package ly.img.android.pesdk.backend.layer.base;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.MainThread;

import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * A layer of the editor that draws into the preview with OpenGL and may draw UI over it.
 */
public abstract class GlLayer {

  private final StateHandler stateHandler;
  protected final EditorShowState showState;
  /**
   * The image to screen transformation, as {@link EditorShowState} keeps it.
   */
  protected final Transformation transformationUiSafe;
  protected final Transformation transformationGlSafe;
  /**
   * The rect of the screen that shows the image, as {@link EditorShowState} keeps it.
   */
  protected final Rect stage;
  protected final float uiDensity;
  private boolean willDrawUi = false;

  /**
   * Reads the show state from the handler, so EditorShowState must be available before any layer
   * is built.
   */
  public GlLayer(StateHandler stateHandler) {
    this.stateHandler = stateHandler;
    showState = stateHandler.getStateModel(EditorShowState.class);
    transformationUiSafe = showState.getTransformation();
    transformationGlSafe = showState.getTransformation();
    stage = showState.getStage();
    // Density is read once here; later configuration changes never update this final field.
    uiDensity = getResources().getDisplayMetrics().density;
  }

  public StateHandler getStateHandler() {
    return stateHandler;
  }

  public Resources getResources() {
    return stateHandler.getContext().getResources();
  }

  /**
   * States whether the host calls {@link #onDrawUI(Canvas)}.
   */
  public void setWillDrawUi(boolean willDrawUi) {
    this.willDrawUi = willDrawUi;
  }

  public boolean willDrawUi() {
    return willDrawUi;
  }

  /**
   * Asks for a new frame of the preview.
   */
  public void render() {
    // Does not draw anything itself; it only marks the preview dirty so a new frame is made.
    showState.setPreviewDirty();
  }

  /**
   * Called when the layer becomes the one the user edits.
   */
  @MainThread
  public void onActivated() {
  }

  /**
   * Called when the layer stops being the one the user edits.
   */
  @MainThread
  public void onDeactivated() {
  }

  /**
   * The default draws nothing; set willDrawUi so the host calls this hook.
   */
  @MainThread
  public void onDrawUI(Canvas canvas) {
  }

  /**
   * Creates the layer's OpenGL objects.
   */
  public abstract void glSetup();

  protected abstract void onDrawLayer();

  protected void onAttachedToUI(StateHandler stateHandler) {
    // This registration delivers settings events to the layer, so an override that skips super
    // never receives them.
    stateHandler.registerSettingsEventListener(this);
  }

  protected void onDetachedFromUI(StateHandler stateHandler) {
    // Pairs with the registration in onAttachedToUI, so a detached layer gets no further settings
    // events.
    stateHandler.unregisterSettingsEventListener(this);
  }

  /**
   * The host adds the layer to the editor.
   */
  public final void attachToUI() {
    // Final wrapper that always passes the layer's own handler; subclasses customise only the on
    // hooks.
    onAttachedToUI(stateHandler);
  }

  /**
   * The host removes the layer from the editor.
   */
  public final void detachFromUI() {
    onDetachedFromUI(stateHandler);
  }

  /**
   * The host draws the layer into the preview frame.
   */
  public final void drawLayer() {
    // Final so hosts always draw through this entry point while subclasses implement onDrawLayer.
    onDrawLayer();
  }
}
