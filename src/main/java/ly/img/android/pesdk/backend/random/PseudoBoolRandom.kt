package ly.img.android.pesdk.backend.random

/**
 * Seeded true or false.
 */
class PseudoBoolRandom : PseudoRandom() {
    /**
     * Each call moves the generator on, so the result depends on the calls made before it.
     */
    fun get(): Boolean = random.nextBoolean()
}
