/*
 * Stand-in for Compose foundation's nearest-range key index (LazyLayoutNearestRangeState): the
 * range of items around the first visible one, moved when the first visible index changes.
 */
package ranges

open class RangeTracker(private val slidingWindowSize: Int = 30, private val extraItemCount: Int = 100) {
    @JvmField var range: IntRange = 0 until 0

    fun update(firstVisibleItem: Int) {
        val start = maxOf(firstVisibleItem / slidingWindowSize * slidingWindowSize - extraItemCount, 0)
        range = start until firstVisibleItem / slidingWindowSize * slidingWindowSize + slidingWindowSize + extraItemCount
    }
}
