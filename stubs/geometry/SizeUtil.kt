/*
 * Stand-in names for Compose's Size accessors as app/camera/FlashController.kt (SizeUtil) and
 * app/ui/shape/CutCornerShape.kt (SizeExtensions) call them: the packed size's width and height.
 */
package geometry

object SizeUtil {
    @JvmStatic fun width(packed: Long): Float = SizeOps.width(packed)
    @JvmStatic fun height(packed: Long): Float = SizeOps.height(packed)
}

object SizeExtensions {
    @JvmStatic fun width(packed: Long): Float = SizeOps.width(packed)
    @JvmStatic fun height(packed: Long): Float = SizeOps.height(packed)
}
