/*
 * Stand-ins for androidx.collection's scatter map and set as the decompiled scope map uses them:
 * an open-addressing table whose metadata keeps one byte per slot (0x80 empty, 0xFE deleted, 0xFF
 * the end sentinel, 0..127 a full slot's hash bits), eight to a long, with capacity 2^n - 1.
 * findIndex gives a key's slot, or the inverse of the slot to insert it at.
 */
package scatter

object ScatterTables {
    @JvmField
    val emptyGroup: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L /* 0x80..80FF */, -1L)
}

class OpenHashMap(initialCapacity: Int = 6) {
    @JvmField var keys: Array<Any?> = arrayOfNulls(0)
    @JvmField var values: Array<Any?> = arrayOfNulls(0)
    @JvmField var metadata: LongArray = LongArray(0)
    private var capacity = 0
    private var size = 0

    init {
        allocate(normalize(initialCapacity))
    }

    private fun normalize(n: Int): Int = if (n <= 7) 7 else -1 ushr Integer.numberOfLeadingZeros(n * 8 / 7)

    private fun allocate(newCapacity: Int) {
        capacity = newCapacity
        keys = arrayOfNulls(capacity)
        values = arrayOfNulls(capacity)
        metadata = LongArray((capacity + 1) / 8 + 1) { -0x7f7f7f7f7f7f7f80L /* 0x8080808080808080 */ }
        // Only the end sentinel is written here, and setByte writes one byte. The real table also
        // keeps a copy of the first group of metadata bytes after the sentinel, which this stub
        // never writes.
        setByte(capacity, 0xFF)
    }

    private fun byteAt(slot: Int): Int = ((metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xFF).toInt()

    private fun setByte(slot: Int, value: Int) {
        val shift = (slot and 7) shl 3
        val i = slot shr 3
        metadata[i] = (metadata[i] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
    }

    private fun hashOf(key: Any?): Int = (key?.hashCode() ?: 0) * -0x3361d2af

    /**
     * The real ScatterMap masks the hash with the capacity and probes in eight-slot groups along a
     * triangular sequence. This stub takes the remainder and steps one slot at a time, so a key
     * can land in a different slot than it would there.
     */
    private fun start(h: Int): Int = (h ushr 7) % capacity

    private fun next(slot: Int): Int = (slot + 1) % capacity

    fun findIndex(key: Any?): Int {
        val h = hashOf(key)
        var slot = start(h)
        var firstDeleted = -1
        for (probe in 0 until capacity) {
            val b = byteAt(slot)
            if (b == 0x80) return insert(if (firstDeleted >= 0) firstDeleted else slot, h).inv()
            if (b == 0xFE) {
                if (firstDeleted < 0) firstDeleted = slot
            } else if (b == (h and 0x7F) && keys[slot] == key) {
                return slot
            }
            slot = next(slot)
        }
        return insert(firstDeleted, h).inv()
    }

    /** Claims the slot for a new key, growing the table first when it would be over 7/8 full. */
    private fun insert(slot: Int, h: Int): Int {
        if (slot < 0 || (size + 1) * 8 > capacity * 7) {
            grow()
            return findFree(h)
        }
        claim(slot, h)
        return slot
    }

    private fun grow() {
        val oldKeys = keys
        val oldValues = values
        val full = BooleanArray(oldKeys.size) { byteAt(it) < 0x80 }
        allocate(capacity * 2 + 1)
        size = 0
        for (i in oldKeys.indices) if (full[i]) {
            val s = findFree(hashOf(oldKeys[i]))
            keys[s] = oldKeys[i]
            values[s] = oldValues[i]
        }
    }

    private fun findFree(h: Int): Int {
        var slot = start(h)
        while (byteAt(slot) < 0x80) slot = next(slot)
        claim(slot, h)
        return slot
    }

    private fun claim(slot: Int, h: Int) {
        setByte(slot, h and 0x7F)
        size++
    }

    fun get(key: Any?): Any? {
        val h = hashOf(key)
        var slot = start(h)
        for (probe in 0 until capacity) {
            val b = byteAt(slot)
            if (b == 0x80) return null
            if (b == (h and 0x7F) && keys[slot] == key) return values[slot]
            slot = next(slot)
        }
        return null
    }

    fun remove(key: Any?): Any? {
        val h = hashOf(key)
        var slot = start(h)
        for (probe in 0 until capacity) {
            val b = byteAt(slot)
            if (b == 0x80) return null
            if (b == (h and 0x7F) && keys[slot] == key) {
                val old = values[slot]
                removeAt(slot)
                return old
            }
            slot = next(slot)
        }
        return null
    }

    fun removeAt(slot: Int) {
        setByte(slot, 0xFE)
        keys[slot] = null
        values[slot] = null
        size--
    }
}

class OpenHashSet {
    /**
     * Unlike MutableScatterSet, this set has no slot arrays or metadata. It is a LinkedHashSet,
     * which keeps insertion order.
     */
    private val items = LinkedHashSet<Any?>()

    fun add(element: Any?): Boolean = items.add(element)

    fun remove(element: Any?): Boolean = items.remove(element)

    fun isEmpty(): Boolean = items.isEmpty()
}
