/*
 * Creation extras that can change after construction. The constructor copies every pair from the
 * given extras, which default to Empty, into the inherited map, and get and set then read and
 * write that same map.
 */
package extras

/**
 * Mutable [CreationExtras] implementation which stores [Key]/[Any] pairs in a [MutableMap]
 */
class MutableExtras(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {

    init {
        this.map.putAll(initialExtras.map)
    }

    /**
     * Returns the value associated with the given [key], or null if no such value exists.
     *
     * @param key The key whose associated value is to be returned.
     * @return The value associated with the key, or `null` if no value exists.
     */
    public operator fun <T : Any?> get(key: Key<T>): T? = map[key] as T?

    /**
     * Associates the given [key] with the given [value], such that [get] will return [value].
     *
     * @param key The key to associate with the given value.
     * @param value The value to be associated with the key.
     */
    public operator fun <T : Any?> set(key: Key<T>, value: T) {
        this.map[key] = value
    }
}
