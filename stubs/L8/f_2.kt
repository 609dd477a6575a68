/*
 * Stand-in for Firebase components' ComponentFactory under its obfuscated name (f_2): creates a
 * component from the container that holds its dependencies.
 */
package L8

interface f_2 {
    fun h(container: u5.Q0_2): Any?
}
