/*
 * Stand-in for Compose foundation's measured lazy-list item under the readable lazylayout.* names:
 * a measured item carries its size packed as width in the high 32 bits and height in the low 32.
 */
package lazylayout

interface LazyItemInfo {
    val index: Int
    val key: Any
}

class MeasuredLazyItem(override val index: Int, override val key: Any, @JvmField val packedSize: Long) : LazyItemInfo
