package ly.img.android.pesdk.backend.random

/**
 * Seeded picks from the list that source gives at the time of the pick.
 */
class PseudoListRandom<T>(private val source: () -> List<T>) : PseudoRandom() {
    /**
     * Reads the list again on every call, so changes to it count.
     */
    fun get(): T = pickNext(source())
}
