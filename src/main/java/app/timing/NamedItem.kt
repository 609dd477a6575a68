/*
 * Abstract item whose toString is its name; subclasses supply value, and acc starts at -1.
 */
package app.timing

public abstract class NamedItem(public val name: String, public val enabled: Boolean) {
    public var queue: ItemQueue? = null

    public var acc: Long = -1

    public abstract val value: Long

    final override fun toString(): String {
        return name
    }
}
