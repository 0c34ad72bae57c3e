/*
 * Fans out the TransformSettings horizontal-flip event to every registered TextDesignGlLayer. add
 * and remove maintain the set, and setHandler stores the StateHandler. The event method reads
 * TransformSettings from that handler and passes it to each layer's onFlipImage, so setHandler
 * must run before the event fires.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.concurrent.CopyOnWriteArraySet;

import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * Delivers the hub's events to the registered {@link TextDesignGlLayer}s.
 */
public class $TextDesignGlLayer_EventAccessor implements EventSetInterface,
    $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread {

  /**
   * Copy-on-write, so layers may be added or removed while the event loop iterates, and a layer
   * added twice is held once.
   */
  private final CopyOnWriteArraySet<TextDesignGlLayer> layers = new CopyOnWriteArraySet<>();
  private StateHandler stateHandler;

  @Override
  public void add(Object listener) {
    // The cast throws ClassCastException for any listener that is not a TextDesignGlLayer.
    layers.add((TextDesignGlLayer) listener);
  }

  @Override
  public void remove(Object listener) {
    layers.remove(listener);
  }

  @Override
  public void setHandler(StateHandler stateHandler, boolean[] initStates) {
    this.stateHandler = stateHandler;
  }

  @Override
  public void $callEvent_TransformSettings_HORIZONTAL_FLIP_MainThread() {
    TransformSettings transformSettings = stateHandler.getStateModel(TransformSettings.class);
    for (TextDesignGlLayer layer : layers) {
      layer.onFlipImage(transformSettings);
    }
  }
}
