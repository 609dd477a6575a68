/*
 * The click of a report category row (R8-merged lambda, kind 8): the picked category goes to the
 * screen's select handler.
 */
package app.callbacks3

class CallbackLambda(
    @JvmField val kind: Int,
    @JvmField val onSelect: Function1<*, *>?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (onSelect as ((Any?) -> Any?)?)?.invoke(value)
    }
}
