/*
 * Growable list of primitive longs backed by an array and a size count. Adding doubles the
 * capacity when the array is full, addUnique skips values already present, and removeAt shifts
 * later elements left.
 */
package app.util2

public class LongList {
  public lateinit var values: LongArray

  public var size = 0

  public constructor() {
    values = LongArray(32)
  }

  // Leaves the backing array unallocated.
  public constructor(tag: Int)

  public fun add(element: Long) {
    if (size == values.size) {
      // Example: at size 32 with a full array, the array grows to 64 before the element is stored.
      values = values.copyOf(size * 2)
    }
    values[size++] = element
  }

  public fun addUnique(element: Long) {
    if (!contains(element)) {
      if (size >= values.size) {
        values = values.copyOf(maxOf(size + 1, values.size * 2))
      }
      values[size] = element
      if (size >= size) {
        size = size + 1
      }
    }
  }

  public operator fun contains(element: Long): Boolean {
    for (i in 0 until size) {
      if (values[i] == element) {
        return true
      }
    }
    return false
  }

  public operator fun get(index: Int): Long {
    if (index < 0 || index >= size) {
      throw IndexOutOfBoundsException("Invalid index $index, size is $size")
    }
    return values[index]
  }

  public fun removeAt(index: Int) {
    // Indexes at or past size are ignored. Removing index 1 of [5,6,7] leaves [5,7] with size 2.
    if (index < size) {
      size = size - 1
      for (i in index until size) {
        values[i] = values[i + 1]
      }
    }
  }
}
