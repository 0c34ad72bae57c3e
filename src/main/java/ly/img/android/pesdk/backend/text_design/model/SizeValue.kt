package ly.img.android.pesdk.backend.text_design.model

import ly.img.android.pesdk.backend.model.ImageSize

/**
 * A width and height in layout units.
 */
class SizeValue(var width: Float, var height: Float) {
    /**
     * Converts the integer pixel size to floats at the same scale.
     */
    constructor(size: ImageSize) : this(size.width.toFloat(), size.height.toFloat())
}
