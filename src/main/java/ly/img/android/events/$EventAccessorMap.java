package ly.img.android.events;

import java.util.HashMap;

import ly.img.android.pesdk.backend.layer.$TextDesignGlLayer_EventAccessor;
import ly.img.android.pesdk.backend.layer.TextDesignGlLayer;

/**
 * Maps each listener class to the class of the accessor that delivers the hub's events to it.
 */
public final class $EventAccessorMap {
    /**
     * Keys are exact classes, so a subclass of TextDesignGlLayer finds no entry here through get.
     */
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = new HashMap<>();

    static {
        classAccessorsMap.put(TextDesignGlLayer.class, $TextDesignGlLayer_EventAccessor.class);
    }
}
