/*
 * Stand-in for Compose UI's ImageVector (androidx.compose.ui.graphics.vector): a named vector
 * whose path is recorded by its builder and never drawn. R8's names are in W0/.
 */
package androidx.compose.ui.graphics.vector

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.SourcePainter
import androidx.compose.ui.unit.Dp

class ImageVector(val name: String, val defaultWidth: Dp, val defaultHeight: Dp, val nodes: List<Any?>) {
    class Builder(
        val name: String = "",
        val defaultWidth: Dp,
        val defaultHeight: Dp,
        val viewportWidth: Float,
        val viewportHeight: Float,
    ) {
        private val nodes = ArrayList<Any?>()
        fun addPath(pathData: List<Any?>, vararg rest: Any?): Builder = apply { nodes.add(pathData) }
        fun build() = ImageVector(name, defaultWidth, defaultHeight, nodes)
    }

    companion object
}

@Composable
fun rememberVectorPainter(image: ImageVector): Painter = SourcePainter(image)
