/*
 * Fills a class descriptor for a sealed-class serializer, with its shape chosen by the index given
 * at construction. Index 0 builds two elements: a string "type" and a "value" whose sealed-kind
 * descriptor lists each subclass serializer under its key. It then copies the owner's annotations.
 * Any other index adds the subclass descriptors directly as flat elements.
 */
package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal class SealedDescriptorBuilder(
    private val owner: SealedClassSerializer<Any>,
    private val index: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(buildClassSerialDescriptor: ClassSerialDescriptorBuilder) {
        when (index) {
            0 -> {
                // Elements get indices in call order, so "type" is index 0 and "value" index 1.
                buildClassSerialDescriptor.element("type", String.serializer().descriptor)
                buildClassSerialDescriptor.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Sealed<${owner.baseClass.simpleName}>",
                        PolymorphicKind.SEALED
                    ) {
                        // Each map key becomes an element name; for example, keys "A" and "B" give
                        // elements A and B in the map's iteration order.
                        owner.subclassSerializers
                            .forEach { entry ->
                                element(
                                    entry.key,
                                    entry.value.descriptor,
                                )
                            }
                    }
                )
                buildClassSerialDescriptor.annotations = owner.annotations
            }

            else -> {
                // Adds the same per-subclass elements flat on the outer descriptor, with no
                // type/value wrapper and no annotations copied.
                owner.subclassSerializers
                    .forEach { entry ->
                        buildClassSerialDescriptor.element(
                            entry.key,
                            entry.value.descriptor,
                        )
                    }
            }
        }
    }
}
