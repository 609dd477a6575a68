/*
 * Builds up an Android Path by handing each visible segment from a list, scaled to fractions, to
 * PinRenderer.
 */
package graphics.pins

import android.graphics.Path
import graphics.render.PinRenderer
import pinning.PinEntry

// Every variant starts out with the same empty list.
class PinPathBuilder(variant: Int) {
    val entries = ArrayList<Any?>()

    /**
     * Adds one entry per pin name, all sharing pattern, in argument order.
     */
    fun addPins(pattern: String, vararg pins: String) {
        var i = 0

        while (i < pins.size) {
            val name = pins[i]
            entries.add(PinEntry(pattern, name))
            i++
        }
    }

    fun applyTo(path: Path) {
        val arrayList = this.entries
        var i = arrayList.size - 1

        // Segments are applied from the last one to the first one.
        while (i >= 0) {
            // Null and hidden segments are skipped; offsets pass as hundredths and angle as turns,
            // so offsetX 50 gives 0.5 and angle 90 gives 0.25.
            val pinSegment = arrayList[i] as? PinSegment
            if (pinSegment != null && !pinSegment.isHidden) {
                PinRenderer.applySegment(
                    path,
                    pinSegment.offsetX.currentValue().toFloat() / 100.0f,
                    pinSegment.offsetY.currentValue().toFloat() / 100.0f,
                    pinSegment.angle.currentValue().toFloat() / 360.0f,
                )
            }
            --i
        }
    }
}
