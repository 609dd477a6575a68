/*
 * Stand-in for Firebase components' ComponentContainer under its obfuscated name (Q0_2): where a
 * component factory looks up the components it depends on.
 */
package u5

interface Q0_2 {
    fun <T> get(type: Class<T>): T?
}
