/*
 * Stand-in for Compose foundation's TextFieldSelectionManager under the decompiled name
 * SelectionDriver: resolves the selection a drag or tap at a text offset gives (packed as a
 * TextRange) and keeps which handles show. Nothing is drawn.
 */
package textselection

import androidx.compose.ui.text.TextRange
import handles.CursorMode
import textinput.LayoutDirectionHolder

open class SelectionDriver {
    var mode = CursorMode.None
        private set
    var selection = 0L
        private set

    fun applyMode(mode: CursorMode) {
        this.mode = mode
    }

    companion object {
        /**
         * The new selection for a gesture at position in value's text: extending keeps the current
         * start, otherwise the selection collapses at the position. The position is clamped to the
         * text; the adjustment and the flags are kept for the callers' form.
         */
        @JvmStatic
        fun resolveSelection(
            driver: SelectionDriver,
            value: LayoutDirectionHolder,
            position: Long,
            extendSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: Any?,
            isTouchBased: Boolean
        ): Long {
            val offset = position.coerceIn(0L, value.text.length.toLong()).toInt()
            val start = if (extendSelection) TextRange(value.selection).start else offset
            driver.selection = r1.O_2.pack(start, offset)
            return driver.selection
        }
    }
}
