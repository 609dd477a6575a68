/*
 * Gives one two-argument function type many behaviours, chosen by the fixed caseIndex. Most cases
 * only cast both arguments to the expected types and return Unit, so a null or wrongly typed
 * argument throws. Cases 4 and 5 resolve serializers for a KClass and its type arguments through
 * ComposeUtils. Cases 8 and 9 forward a coroutine context and element to the coroutine context
 * helpers.
 */
package app.compose

import Od.TypeArgumentReader
import hf.SerializerRegistry
import app.ui6.ComposeUtils
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection

/**
 * caseIndex is fixed at construction, so each instance always takes the same branch on every call.
 */
class DispatchFunction2(private val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The casts are kept for their checks alone: their values are unused, and a
                // mismatch throws ClassCastException instead of returning Unit.
                first as String
                second as String
                Unit
            }
            1 -> {
                first as String
                second as Long
                Unit
            }
            2 -> {
                first as Int
                second as String
                Unit
            }
            3 -> {
                first as String
                second as Boolean
                Unit
            }
            4 -> {
                val kClass = first as KClass<Any>
                val arguments: List<KTypeProjection> = second as List<KTypeProjection>
                // The !! makes a null result from resolveSerializers fail with
                // NullPointerException rather than reach findSerializer.
                val serializers = ComposeUtils.resolveSerializers(SerializerRegistry.DEFAULT, arguments, true)!!
                ComposeUtils.findSerializer<Any>(kClass, serializers, TypeArgumentReader(arguments, 1))
            }
            5 -> {
                val kClass = first as KClass<Any>
                val arguments: List<KTypeProjection> = second as List<KTypeProjection>
                val serializers = ComposeUtils.resolveSerializers(SerializerRegistry.DEFAULT, arguments, true)!!
                val serializer = ComposeUtils.findSerializer<Any>(kClass, serializers, TypeArgumentReader(arguments, 2))
                // Only a serializer that was found is passed to bf.a_2.c; a missing one returns
                // null unchanged.
                if (serializer != null) bf.a_2.c(serializer) else null
            }
            6 -> {
                first as String
                second as Long
                Unit
            }
            7 -> {
                first as Int
                second as String
                Unit
            }
            8 -> {
                CombinedContext.c(first as String, second as CoroutineContext.Element)
            }
            9 -> {
                CoroutineContext.DefaultImpls.a(
                    first as CoroutineContext,
                    second as CoroutineContext.Element
                )
            }
            else -> {
                // Every index other than 0 to 9, negatives included, lands here.
                first as String
                second as Boolean
                Unit
            }
        }
    }
}
