/*
 * Stand-in for Compose UI's Painter (androidx.compose.ui.graphics.painter): painters name what
 * they would draw; the tree shows images by their content description.
 */
package androidx.compose.ui.graphics.painter

abstract class Painter {
    open val intrinsicSize: androidx.compose.ui.geometry.Size get() = androidx.compose.ui.geometry.Size.Unspecified
}

/** A drawable resource by id. */
class ResourcePainter(val id: Int) : Painter() {
    override fun toString() = "painter#$id"
}

/** A bitmap or vector painter; holds its source. */
class SourcePainter(val source: Any?) : Painter()

class ColorPainter(val color: androidx.compose.ui.graphics.Color) : Painter()
class BitmapPainter(val image: androidx.compose.ui.graphics.ImageBitmap) : Painter()
