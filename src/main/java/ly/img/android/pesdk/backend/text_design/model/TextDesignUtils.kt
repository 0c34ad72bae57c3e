package ly.img.android.pesdk.backend.text_design.model

object TextDesignUtils {

    /**
     * Scales two boxes to one common height so that, side by side, they fill frameWidth.
     *
     * @return [0] the width of the first box, [1] the common height
     */
    fun fitTwoInWidth(frameWidth: Float, oneWidth: Float, oneHeight: Float, twoWidth: Float, twoHeight: Float): FloatArray {
        // The common height h solves h * (w1 / h1) + h * (w2 / h2) = frameWidth. E.g. frameWidth
        // 100 with boxes 2 x 1 and 3 x 1: h = 20, first width 40.
        val height = frameWidth / (oneWidth / oneHeight + twoWidth / twoHeight)
        return floatArrayOf(oneWidth * height / oneHeight, height)
    }
}
