/*
 * Holds one ff.s_2 instance built from UiLambdas(23), which other classes reuse for encoding
 * and decoding. It also converts ff.m values recursively into plain maps, lists, strings, doubles,
 * booleans and null.
 */
package app.util3

import app.battle.challenge.UiLambdas
import com.fenvetra.battlebucks.data.dto.response_body.TableMetaDataDTO
import ff.D_2
import ff.a
import ff.c
import ff.e_2
import ff.w_2
import ff.z_2
import gf.F_2
import gf.k_2
import kotlin.NoWhenBranchMatchedException

object JsonUtils {

    val json: ff.s_2 = K5.h_2.h(UiLambdas(23))

    /**
     * z_2 entries and e_2 items are converted recursively, keeping keys and order. A D_2 is tried
     * in turn: its a() text as-is when c() is true, else a Double if the text parses, else the
     * ff.n_2.f result, else the F_2.b result, else the text.
     */
    fun toPlainObject(element: ff.m): Any? {
        return when (element) {
            is z_2 -> element.mapValues { toPlainObject(it.value) }
            is e_2 -> element.map { toPlainObject(it) }
            is D_2 -> {
                if (element.c()) {
                    element.a()
                } else if (element.a().toDoubleOrNull() != null) {
                    element.a().toDouble()
                } else if ((try { ff.n_2.f(element) } catch (e: k_2) { null }) != null) {
                    try {
                        ff.n_2.f(element)
                    } catch (e: k_2) {
                        throw NumberFormatException(e.message)
                    }
                } else if (F_2.b(element.a()) != null) {
                    F_2.b(element.a()) ?: throw IllegalStateException("$element does not represent a Boolean")
                } else {
                    element.a() // Fallback to string representation
                }
            }
            w_2.INSTANCE -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns "" for null. For any non-null argument it returns "null", because both a throw from
     * x5.j_2.E and the explicit throw land in the catch.
     */
    fun describeSafely(any: Any?): String =
        try {
            if (any != null) {
                x5.j_2.E(json.b, Any::class)
                // Any non-null value ends in the catch below
                throw NullPointerException()
            }
            ""
        } catch (e: Exception) {
            e.message
            "null"
        }

    /** A mode's table metadata as JSON text for the match payload; no metadata gives "". */
    fun toJsonString(value: TableMetaDataDTO?): String =
        if (value == null) "" else json.encodeToString(TableMetaDataDTO.serializer(), value)

    /**
     * Any Exception, including the explicit one, is swallowed, so this returns normally unless an
     * Error is thrown.
     */
    fun probeSerialization() {
        try {
            x5.j_2.E(json.b, Any::class)
            throw NullPointerException()
        } catch (e: Exception) {
            e.message
        }
    }
}
