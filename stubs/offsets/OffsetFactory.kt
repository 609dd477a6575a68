/* Stand-in for Compose UI's Offset(x, y) under the readable offsets.* name: the packed Offset value. */
package offsets

object OffsetFactory {
    @JvmStatic fun offset(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue
}
