/*
 * Stand-in for kotlinx-serialization: x5.j_2 holds the serializer look-ups that R8 merged into a
 * shared helper class. E finds a module's serializer for a class, P for a reflected type; both
 * throw SerializationException when there is none. S gives a class's own serializer, or null.
 * D is constraintlayout-compose's VerticalAnchorable.linkTo(anchor) with default margins.
 */
package x5

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

object j_2 {
    /** IOUtils.closeQuietly (PdfBox, merged here by R8): closes c if it is Closeable, ignoring failures. */
    @JvmStatic
    fun s(c: Any?) {
        try {
            (c as? java.io.Closeable)?.close()
        } catch (e: java.io.IOException) {
        }
    }

    /** VerticalAnchorable.linkTo(anchor) (constraintlayout-compose, merged here by R8). */
    @JvmStatic
    fun D(anchorable: androidx.constraintlayout.compose.Anchorable, anchor: androidx.constraintlayout.compose.Anchor) =
        anchorable.linkTo(anchor)

    @JvmStatic
    fun E(module: SerializersModule, kClass: KClass<*>): KSerializer<Any> = module.serializer(kClass.java)

    @JvmStatic
    fun P(module: SerializersModule, type: Type): KSerializer<Any> = module.serializer(type)

    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun S(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()
}
