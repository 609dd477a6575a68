/*
 * The open callback of a tournament card (R8-merged lambda, kind 26): what the card reports goes
 * to the list's open handler together with the card's tournament.
 */
package callbacks

class ItemCallback(
    @JvmField val kind: Int,
    @JvmField val onOpen: Function2<*, *, *>?,
    @JvmField val item: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (onOpen as ((Any?, Any?) -> Any?)?)?.invoke(item, value)
    }
}
