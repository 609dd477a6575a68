/* Stand-in for Compose UI's semantics configuration and keys under the readable semantics.* names: the configuration is a map of key to value. */
package semantics

class PropertyKey<T>(val name: String) {
    override fun toString() = "PropertyKey: $name"
}

class PropertyMap {
    @JvmField val values: MutableMap<PropertyKey<*>, Any?> = LinkedHashMap()

    operator fun <T> set(key: PropertyKey<T>, value: T) {
        values[key] = value
    }
}
