/*
 * Stand-in for kotlinx-serialization: af.d_2 builds the polymorphic serializer of a base class.
 */
package af

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

@Suppress("UNCHECKED_CAST")
fun d_2(baseClass: KClass<*>): KSerializer<Any> = PolymorphicSerializer(baseClass as KClass<Any>)
