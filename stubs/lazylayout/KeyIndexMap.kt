/*
 * Stand-in for Compose foundation's LazyLayoutKeyIndexMap under the readable lazylayout.* name
 * some decompiled files give it: the keys of a lazy layout's items by index and back.
 */
package lazylayout

interface KeyIndexMap {
    fun itemCount(): Int
    fun keyAt(index: Int): Any?
    fun indexOf(key: Any): Int
}
