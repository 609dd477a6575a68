/*
 * Stand-in for the Compose resource helper R8 merged into x5.n_2: v = painterResource(id) (i is
 * kotlinx-serialization's buildSerialDescriptor, l CameraX's Logger.w check). Other
 * members of x5.n_2 belong to other libraries and join this class when their callers come in.
 */
package x5

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import y0.m

object n_2 {
    /** buildSerialDescriptor(serialName, kind, typeParameters, builder) (kotlinx-serialization, merged here by R8). */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun i(
        serialName: String,
        kind: kotlinx.serialization.descriptors.SerialKind,
        typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>,
        builder: Function1<*, *>,
    ): kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters) {
            (builder as (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) -> Any?)(this)
        }

    /** CameraX's Logger.w(tag) check that R8 merged here: whether to log at warn level (no logging here). */
    @JvmStatic
    fun l(tag: String): Boolean = false

    /** HorizontalAnchorable.linkTo$default(anchor, margin) (constraintlayout-compose, merged here by R8). */
    @JvmStatic
    fun t(anchorable: androidx.constraintlayout.compose.Anchorable, anchor: androidx.constraintlayout.compose.Anchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) androidx.compose.ui.unit.Dp(0f) else androidx.compose.ui.unit.Dp(margin))

    @JvmStatic
    fun v(id: Int, composer: m, changed: Int): Painter = ResourcePainter(id)
}
