/*
 * Reads the billing products' localizedIn column back into a list: the insert adapter stores the
 * list as a JSON array of strings through the shared Json (MultiEntityInsertAdapter, kind 2).
 */
package app.convert

import serialization.JsonHolder

object StringListConverter {
    @JvmStatic
    fun parse(value: String): List<String> = JsonHolder.json.decode(ef.d_2(ef.t0.a, 0), value)
}
