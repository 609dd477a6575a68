/*
 * Stand-in for androidx.collection's LongSparseArray as Compose's pointer input keeps pointers by
 * id: get, put and remove by a long key. The constructor's argument is the initial capacity
 * (null for the default).
 */
package collection

open class LongMap(initialCapacity: Any?) {
    private val map = LinkedHashMap<Long, Any?>((initialCapacity as? Int) ?: 10)

    fun get(key: Long): Any? = map[key]

    fun put(key: Long, value: Any?) {
        map[key] = value
    }

    fun remove(key: Long) {
        map.remove(key)
    }

    fun size(): Int = map.size
}
