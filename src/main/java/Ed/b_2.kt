/*
 * Two lambdas that R8 merged into one class, chosen by kind: 3 is the shimmer of Helpers.IconImage
 * (paints the animated brush behind the image while it loads); 8 fills the descriptor of a
 * polymorphic serializer (kotlinx-serialization's code, merged here): a "type" string and a
 * contextual "value" named after the base class.
 */
package Ed

import K0.r_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class b_2(private val captured: Any?, private val kind: Int) : Function1<Any?, Any?> {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(arg: Any?): Any? = when (kind) {
        3 -> androidx.compose.foundation.a_2.a(arg as r_2, captured, null, 6)
        8 -> {
            val builder = arg as ClassSerialDescriptorBuilder
            val baseClass = (captured as PolymorphicSerializer<*>).baseClass
            builder.element("type", String.serializer().descriptor)
            builder.element(
                "value",
                buildSerialDescriptor("kotlinx.serialization.Polymorphic<${baseClass.simpleName}>", SerialKind.CONTEXTUAL),
            )
            Unit
        }
        else -> throw IllegalStateException("Ed.b_2 has no kind $kind")
    }
}
