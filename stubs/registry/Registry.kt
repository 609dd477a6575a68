/*
 * Stand-in for a library registry R8 merged (kind 2): entries by key.
 */
package registry

class Registry(@JvmField val kind: Int) {
    @JvmField val entries: MutableMap<Any?, Any?> = java.util.concurrent.ConcurrentHashMap()
}
