package ly.img.android.pesdk.backend.random

import kotlin.random.Random

/**
 * A seeded generator: the same seed gives the same picks.
 */
open class PseudoRandom(seed: Long = 0L) {

    protected var random = Random(seed)
        private set

    /**
     * Setting it starts the picks over from that seed.
     */
    var seed: Long = seed
        set(value) {
            field = value
            // A new Random starts the picks over, even when the seed value is unchanged.
            random = Random(value)
        }

    /**
     * An empty list throws, because nextInt needs a bound above zero.
     */
    fun <T> pickNext(list: List<T>): T = list[random.nextInt(list.size)]
}

/**
 * Adds this generator to the seed pool and returns it.
 */
fun <T : PseudoRandom> T.alsoAddTo(pool: MutableCollection<PseudoRandom>): T = also { pool.add(it) }
