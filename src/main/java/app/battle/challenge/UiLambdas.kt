/*
 * Packs many single-argument callbacks into one class, with index choosing the case. Each case
 * casts its argument to the type it expects and returns Unit or a computed value. The cases cover
 * R0.Q_2 calls, reading String states, Compose modifier chains, ErrorResponse arguments, lookups
 * by KClass, capitalising a word, ff.h_2 flags, registering five named Json entries on a cf.a_2
 * builder and rendering a map entry. Any index not listed goes to the else branch.
 */
package app.battle.challenge

import app.topbar.ClickHandler
import unnamed.ErrorResponse
import kotlin.reflect.KClass

class UiLambdas(private val index: Int) : (Any?) -> Any? {

    /**
     * An argument of the wrong type for the chosen index makes the cast in that case throw.
     */
    override fun invoke(scope: Any?): Any? {
        when (index) {
            0 -> {
                // Three values go to the layer in order: -150 to i, then 180 to both f and g.
                val layer = scope as R0.Q_2
                layer.i(-150f)
                layer.f(180f)
                layer.g(180f)
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = scope as y0.c0_2<String>
                return state.value
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val state = scope as y0.c0_2<String>
                // take(1) gives the first character as a String, or an empty String when the value
                // is empty, so short input never throws.
                return state.value.take(1)
            }
            3 -> {
                scope as O3.i0_2
                scope.a = true
                return Unit
            }
            // Cases 4 and 5 run the same code, passing only 180 to g.
            4 -> {
                val layer = scope as R0.Q_2
                layer.g(180f)
                return Unit
            }
            5 -> {
                val layer = scope as R0.Q_2
                layer.g(180f)
                return Unit
            }
            6 -> {
                val modifier = scope as K0.r_2
                // i9.e_2.e receives three colours, R0.t_2.b twice and then R0.t_2.i, and its
                // result is applied to modifier with 6 as the final argument.
                return androidx.compose.foundation.a_2.a(
                    modifier,
                    i9.e_2.e(
                        listOf(R0.t_2(R0.t_2.b), R0.t_2(R0.t_2.b), R0.t_2(R0.t_2.i)),
                        0f,
                        0f,
                        14,
                    ),
                    null,
                    6,
                )
            }
            // Indexes 7, 12, 14, 15, 17 and 26 return Unit without any cast, so they accept any
            // argument.
            7 -> return Unit
            8 -> {
                val error = scope as ErrorResponse
                error.toString()
                return Unit
            }
            9 -> {
                val error = scope as ErrorResponse
                error.errorMessage
                return Unit
            }
            10 -> {
                val error = scope as ErrorResponse
                error.errorMessage
                return Unit
            }
            11 -> {
                val error = scope as ErrorResponse
                error.errorMessage
                return Unit
            }
            12 -> return Unit
            13 -> {
                val error = scope as ErrorResponse
                error.errorMessage
                return Unit
            }
            14 -> return Unit
            15 -> return Unit
            16 -> {
                val error = scope as ErrorResponse
                error.errorMessage
                return Unit
            }
            17 -> return Unit
            18 -> {
                val kClass = scope as KClass<*>
                // x5.j_2.S is tried first; af.d_2 is built only when that yields null and
                // ef.d0_2.c accepts the class, and otherwise null is returned.
                var serializer = x5.j_2.S(kClass)
                if (serializer == null && ef.d0_2.c(kClass)) {
                    serializer = af.d_2(kClass)
                }
                return serializer
            }
            19 -> {
                val kClass = scope as KClass<*>
                // This is the same lookup as case 18, but a found result is wrapped by bf.a_2.c
                // before it is returned, and null still comes back as null.
                val serializer = x5.j_2.S(kClass) ?: if (ef.d0_2.c(kClass)) af.d_2(
                    kClass
                ) else null
                return if (serializer != null) bf.a_2.c(serializer) else null
            }
            20 -> {
                // Passes 180 to g and then 10 to i, while case 0 passes -150 to i before f and g.
                val layer = scope as R0.Q_2
                layer.g(180f)
                layer.i(10f)
                return Unit
            }
            21 -> {
                scope as cf.a_2
                return Unit
            }
            22 -> {
                val word = scope as String
                // Only a lowercase first character is titlecased, so "battle" becomes "Battle",
                // while "Battle" and "1st" are returned unchanged, as is empty input.
                return if (word.isNotEmpty()) {
                    word.replaceFirstChar {
                        if (it.isLowerCase()) {
                            it.titlecase()
                        } else {
                            it.toString()
                        }
                    }
                } else {
                    word
                }
            }
            23 -> {
                // On the builder, c, d, a and g become true and b becomes false.
                val jsonBuilder = scope as ff.h_2
                jsonBuilder.c = true
                jsonBuilder.d = true
                jsonBuilder.a = true
                jsonBuilder.b = false
                jsonBuilder.g = true
                return Unit
            }
            24 -> {
                val modifier = scope as K0.r_2
                // Case 24 and the else branch both call K5.h_2.p with R0.N_2.a, passing 8 here and
                // 10 there.
                return K5.h_2.p(modifier, 8, R0.N_2.a)
            }
            25 -> {
                scope as Q0.c_2
                return Unit
            }
            26 -> return Unit
            27 -> {
                val descriptorBuilder = scope as cf.a_2
                // Each Json name is paired with ff.p_2 around ClickHandler 5 to 9 in this order,
                // so renaming or reordering an entry must keep its index with it.
                descriptorBuilder.element(
                    "JsonPrimitive",
                    ff.p_2(ClickHandler(5))
                )
                descriptorBuilder.element(
                    "JsonNull",
                    ff.p_2(ClickHandler(6))
                )
                descriptorBuilder.element(
                    "JsonLiteral",
                    ff.p_2(ClickHandler(7))
                )
                descriptorBuilder.element(
                    "JsonObject",
                    ff.p_2(ClickHandler(8))
                )
                descriptorBuilder.element(
                    "JsonArray",
                    ff.p_2(ClickHandler(9))
                )
                return Unit
            }
            28 -> {
                // The key must be a String and the value an ff.m, or the casts throw. The result
                // is whatever gf.F_2.a appends for the key, then ':', then the value's toString.
                scope as Map.Entry<*, *>
                val key = scope.key as String
                val value = scope.value as ff.m
                val stringBuilder = StringBuilder()
                gf.F_2.a(key, stringBuilder)
                stringBuilder.append(':')
                stringBuilder.append(value)
                return stringBuilder.toString()
            }
            else -> {
                // Every index not listed, including negatives and values above 28, lands here; the
                // K5.h_2.p result with 10 goes to androidx.compose.foundation.d_2.c along with
                // ClickHandler(11).
                val modifier = scope as K0.r_2
                return androidx.compose.foundation.d_2.c(
                    K5.h_2.p(modifier, 10, R0.N_2.a),
                    false,
                    null,
                    ClickHandler(11),
                    6,
                )
            }
        }
    }
}
