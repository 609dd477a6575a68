/*
 * Stand-in for ML Kit's barcode source interface: a detected barcode's corners, box, raw value,
 * format and value type.
 */
package barcode

import android.graphics.Point
import android.graphics.Rect

interface BarcodeSource {
    fun getCornerPoints(): Array<Point>?
    fun getBoundingBox(): Rect?
    fun getRawValue(): String?
    fun getFormat(): Int
    fun getValueType(): Int
}
