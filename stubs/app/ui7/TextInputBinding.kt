/*
 * Stand-in for Play services' Objects.ToStringHelper under the decompiled name TextInputBinding:
 * h(value, name) adds name=value, and toString gives the instance's simple class name with the
 * pairs in braces, e.g. AuthToken{token=abc}.
 */
package app.ui7

class TextInputBinding(private val instance: Any) {
    private val parts = ArrayList<String>()

    fun h(value: Any?, name: String): TextInputBinding {
        parts.add("$name=$value")
        return this
    }

    override fun toString(): String = instance.javaClass.simpleName + parts.joinToString(", ", "{", "}")
}
