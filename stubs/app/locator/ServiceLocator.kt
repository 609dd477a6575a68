/*
 * Stand-in for a library's service registry (entries by class) and the entry TypedHolder kind 1
 * looks up.
 */
package app.locator

class ServiceEntry

class ServiceRegistry {
    private val entries = HashMap<Class<*>, Any>()

    fun get(type: Class<*>): Any? = entries[type]

    fun put(type: Class<*>, entry: Any) {
        entries[type] = entry
    }
}

object ServiceLocator {
    @JvmField val registry = ServiceRegistry()
}
