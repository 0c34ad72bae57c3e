package ly.img.android.pesdk.backend.text_design.events;

import java.util.HashMap;

/**
 * The same map as {@link ly.img.android.events.$EventAccessorMap}, under the name the event hub's register reads.
 */
public final class $EventAccessorMap {
    /**
     * The same map object, not a copy, so a change shows under both names.
     */
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;
}
