/*
 * Stand-in for Firebase components' ComponentContainer under its obfuscated name (Q0_2): where a
 * component factory looks up the components it depends on.
 */
package u5

interface Q0_2 {
    fun <T> get(type: Class<T>): T?

    /** The component registered under a qualified key. */
    fun <T> b(key: L8.t_2<T>): T
}
