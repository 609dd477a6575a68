/*
 * Behavior 0 clamps the input to [minValue, maxValue] before applying eotf; any other behavior
 * applies oetf and then clamps its output.
 */
package app.colorspace

class RgbRangeMapper(val rgbSpace: Rgb, val behavior: Int)
    : (Double) -> Double {
    override fun invoke(p: Double): Double =
        if (behavior == 0) {
            rgbSpace.eotf.transfer(p.coerceIn(rgbSpace.minValue.toDouble(), rgbSpace.maxValue.toDouble()))
        } else {
            rgbSpace.oetf.transfer(p).coerceIn(rgbSpace.minValue.toDouble(), rgbSpace.maxValue.toDouble())
        }
}
