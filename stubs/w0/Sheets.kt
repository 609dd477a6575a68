/*
 * Stand-in for Compose Material 3's sheet state under R8's names (the real names
 * androidx.compose.material3.SheetState/SheetValue are aliases): v3_2 = SheetState, whose value
 * is state and whose show/hide/expand set it at once; w3_2 = SheetValue; H1_2.D/B =
 * rememberStandardBottomSheetState/rememberBottomSheetScaffoldState.
 */
package w0

import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import y0.m

enum class w3_2 { Hidden, Expanded, PartiallyExpanded }

open class v3_2(
    val skipPartiallyExpanded: Boolean,
    initialValue: w3_2 = w3_2.Hidden,
    val confirmValueChange: (w3_2) -> Boolean = { true },
    val skipHiddenState: Boolean = false,
) {
    private val value = mutableStateOf(initialValue)

    val currentValue: w3_2 get() = value.value
    val targetValue: w3_2 get() = value.value
    val isVisible: Boolean get() = value.value != w3_2.Hidden
    val hasExpandedState: Boolean get() = true
    val hasPartiallyExpandedState: Boolean get() = !skipPartiallyExpanded

    private fun moveTo(target: w3_2) {
        if (value.value != target && confirmValueChange(target)) value.value = target
    }

    suspend fun show() = moveTo(if (skipPartiallyExpanded) w3_2.Expanded else w3_2.PartiallyExpanded)
    suspend fun hide() {
        check(!skipHiddenState) { "Attempted to animate to hidden when skipHiddenState was enabled." }
        moveTo(w3_2.Hidden)
    }
    suspend fun expand() = moveTo(w3_2.Expanded)
    suspend fun partialExpand() = moveTo(if (skipPartiallyExpanded) w3_2.Expanded else w3_2.PartiallyExpanded)
    suspend fun snapTo(target: w3_2) = moveTo(target)

    /** A modal sheet that is composed is shown. */
    fun showIfHidden() {
        if (value.value == w3_2.Hidden) value.value = if (skipPartiallyExpanded) w3_2.Expanded else w3_2.PartiallyExpanded
    }

    fun hideNow() {
        if (!skipHiddenState) value.value = w3_2.Hidden
    }
}

object H1_2 {
    /** rememberStandardBottomSheetState(initialValue) with R8's defaults mask. */
    @JvmStatic
    fun D(initialValue: w3_2?, composer: m, changed: Int, mask: Int): v3_2 =
        rememberStandardBottomSheetState(initialValue ?: w3_2.PartiallyExpanded)

    /** rememberBottomSheetScaffoldState(bottomSheetState, snackbarHostState). */
    @JvmStatic
    fun B(bottomSheetState: v3_2?, snackbarHostState: SnackbarHostState?, composer: m, changed: Int, mask: Int): BottomSheetScaffoldState =
        if (bottomSheetState != null && snackbarHostState != null) rememberBottomSheetScaffoldState(bottomSheetState, snackbarHostState)
        else if (bottomSheetState != null) rememberBottomSheetScaffoldState(bottomSheetState)
        else rememberBottomSheetScaffoldState()
}
