/*
 * Serializes values of a base class polymorphically, exposing a descriptor produced lazily by a
 * DeferredAction callback.
 */
package app.serialization

import app.dispatch.DeferredAction
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

// Polymorphic serializer for subclasses of the given base class.
@OptIn(InternalSerializationApi::class)
class BaseClassPolymorphicSerializer(override val baseClass: KClass<Any>) : AbstractPolymorphicSerializer<Any>() {
    var subclassList: List<KSerializer<out Any>> = emptyList()

    // Descriptor is built once, on first access.
    val descriptorHolder = lazy(LazyThreadSafetyMode.PUBLICATION, DeferredAction(this, 6))

    /**
     * Under PUBLICATION mode, several threads may run the initializer at once, but all see the
     * first stored result, which is then cast here.
     */
    override val descriptor: SerialDescriptor
        get() = descriptorHolder.value as SerialDescriptor

    override fun toString() = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
