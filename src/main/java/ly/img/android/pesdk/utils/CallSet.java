package ly.img.android.pesdk.utils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A set of objects to call, in the order they were added. Iteration walks a snapshot, so an add
 * made while the set is walked does not disturb it.
 */
public abstract class CallSet<T> implements Iterable<T> {
    private final CopyOnWriteArraySet<T> set = new CopyOnWriteArraySet<>();

    public void add(T object) {
        // Adding an object that is already in the set does nothing, so it keeps its first place.
        set.add(object);
    }

    @Override
    public Iterator<T> iterator() {
        return set.iterator();
    }
}
