package layout

import text.LineHelper
import text.TextLayoutState

class OffsetAccumulator {
    var total = 0f
    var cachedKey: Int
    val state: Any

    constructor(cachedKey: Int, state: BottomSheetState2) {
        this.cachedKey = cachedKey
        this.state = state
    }

    constructor(state: TextLayoutState) {
        this.state = state
        this.cachedKey = -1
    }

    fun computeOffset(
        upstream: Boolean,
        cache: Boolean,
        index: Int,
        primary: Boolean
    ): Float {
        val c = this.state as TextLayoutState

        // The line is only looked up when requested; an index on the start or end of its line
        // gets a cache slot of its own.
        val offsetAtLineEnd = if (upstream) {
            val lineNum = LineHelper.getLineForOffset(c.layout, index, upstream)
            val lineStart = c.layout.getLineStart(lineNum)
            val lineEnd = c.getLineEnd(lineNum)
            index == lineStart || index == lineEnd
        } else {
            false
        }

        // Four cache slots per index, picked by primary/secondary and line edge.
        val cacheIndex = index * 4
        val cacheIndexOffset = if (primary) {
            if (offsetAtLineEnd) 0 else 1
        } else {
            if (offsetAtLineEnd) 2 else 3
        }

        // If we have a cached value, use it.
        if (this.cachedKey == cacheIndex + cacheIndexOffset) {
            return this.total
        }

        val offset = run {
            if (primary) {
                return@run c.getPrimaryHorizontal(index, upstream)
            }
            return@run c.getSecondaryHorizontal(index, upstream)
        }
        if (cache) {
            this.cachedKey = cacheIndex + cacheIndexOffset
            this.total = offset
        }
        return offset
    }

    suspend fun accumulate(delta: Float) {
        total += (this.state as BottomSheetState2).invoke(delta);
    }
}
