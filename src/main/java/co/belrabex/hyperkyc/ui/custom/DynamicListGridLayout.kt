/*
 * Builds a grid from nested LinearLayouts: this vertical container holds horizontal rows, and each
 * row holds equal-width vertical cells that callers fill with their own views. addCell maps a flat
 * position to a row and column, then reuses an existing row or appends the next one.
 * numberOfColumns must be set before cells are added, because each row fixes its weightSum when it
 * is created. Every step writes a debug line through logDebug.
 */
package co.belrabex.hyperkyc.ui.custom

import app.helpers.CommonHelpers
import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout
import co.belrabex.encoder.EncoderUtils
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.dpToPx
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperlogger.HyperLogger

internal class DynamicListGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Must be positive, because addCell divides by it and zero throws ArithmeticException. Rows
     * that already exist keep the weightSum they were created with.
     */
    var numberOfColumns: Int = 1
        set(value) {
            logDebug("setNumberOfColumns called with numberOfColumns: $value")
            field = value
        }

    init {
        orientation = VERTICAL
    }

    /**
     * Sends a debug message to HyperLogger and, in debug builds of the SDK's own packages, to Logcat.
     */
    private fun logDebug(message: String) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder()
        val element = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.')
            ?: DynamicListGridLayout::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val fullMessage = CommonHelpers.appendPairAndStart(tag, tag, " - ", message, builder).toString()
        // The Logcat path below runs only when this call returns false.
        if (!EncoderUtils.logAndCheckRelease(builder, fullMessage, " ", logger, level)) {
            // Resolve the host package name reflectively; empty when unavailable
            val packageName = runCatching {
                // A failed lookup leaves the name empty, which never contains co.belrabex, so
                // nothing is printed.
                val application = Class.forName("android.app.AppGlobals")
                    .getMethod("getInitialApplication")
                    .invoke(null)
                (application as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                val debugElement = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
                var debugTag = debugElement?.className?.substringAfterLast('.')
                    ?: DynamicListGridLayout::class.java.canonicalName ?: "N/A"
                val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                if (debugMatcher.find()) {
                    debugTag = debugMatcher.replaceAll("")
                }
                Log.println(Log.DEBUG, debugTag, "$message ")
            }
        }
    }

    private fun createNewRow(actualIndex: Int): LinearLayout {
        logDebug("createNewRow called with actualIndex: $actualIndex")
        val horizontalLayout = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            // Because the weightSum equals the column count, a partly filled row keeps empty space
            // for its missing columns. For example, one cell in a 3-column row takes a third of
            // the width.
            weightSum = numberOfColumns.toFloat()
        }

        addView(horizontalLayout)

        return addCellToRow(horizontalLayout, 0, actualIndex)
    }

    private fun addCellToRow(
        rowLayout: LinearLayout,
        columnIndex: Int,
        actualIndex: Int
    ): LinearLayout {
        logDebug("addCellToRow called with columnIndex: $columnIndex, actualIndex: $actualIndex")
        val cell = LinearLayout(context).apply {
            // Zero width with weight 1 splits the row evenly among the cells. Every cell after the
            // first gets a 4 dp left margin as a gutter.
            layoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
                leftMargin = if (columnIndex == 0) 0 else context.dpToPx(4f)
            }
            orientation = LinearLayout.VERTICAL
        }

        rowLayout.addView(cell)

        return cell
    }

    fun addCell(position: Int): LinearLayout {
        logDebug("addCell called with position: $position")
        // With 3 columns, position 4 gives row 1, column 1, and position 3 gives row 1, column 0.
        val rowIndex = position / numberOfColumns
        val columnIndex = position % numberOfColumns

        // Rows are only appended at the end, and a new row's first cell always sits at column 0.
        // Positions must therefore arrive in increasing order with no gaps: position 7 on a
        // one-row, 3-column grid creates row 1 and places that cell first.
        return if (rowIndex >= childCount) {
            // New row, create it
            createNewRow(position)
        } else {
            // Add to existing row
            val existingRow = getChildAt(rowIndex) as LinearLayout
            addCellToRow(existingRow, columnIndex, position)
        }
    }
}
