/*
 * Stand-in for Compose Material 3's sheet state under R8's names (the real names
 * androidx.compose.material3.SheetState/SheetValue are aliases): v3_2 = SheetState, whose value
 * is state and whose show/hide/expand set it at once; w3_2 = SheetValue; H1_2.D/B =
 * rememberStandardBottomSheetState/rememberBottomSheetScaffoldState; A3_2 = SnackbarHostState.
 */
package w0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import y0.m

enum class w3_2 { Hidden, Expanded, PartiallyExpanded }

typealias A3_2 = androidx.compose.material3.SnackbarHostState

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

    /** R8's names of expand and hide. */
    suspend fun b() = expand()
    suspend fun d() = hide()

    /** The readable names some rewritten files give b (expand) and d (hide). */
    suspend fun awaitReady() = expand()
    suspend fun awaitLoaded() = expand()
    suspend fun prepareIssueReport() = expand()
    suspend fun refresh() = hide()
    suspend fun retry() = hide()

    /** A modal sheet that is composed is shown. */
    fun showIfHidden() {
        if (value.value == w3_2.Hidden) value.value = if (skipPartiallyExpanded) w3_2.Expanded else w3_2.PartiallyExpanded
    }

    fun hideNow() {
        if (!skipHiddenState) value.value = w3_2.Hidden
    }
}

/**
 * H1_2: Material 3 composables R8 merged into one class: c = Button, i = IconButton, f =
 * DropdownMenuItem, h = HorizontalDivider, and the sheet-state factories D and B. The trailing
 * int of a call is R8's mask of arguments left at their defaults.
 */
object H1_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun c(
        onClick: Function0<*>, modifier: K0.r_2?, enabled: Boolean, shape: Any?, colors: ButtonColors?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Function3<RowScope, m, Int, Any?>,
        composer: m, changed: Int, mask: Int,
    ) = Button({ onClick.invoke() }, modifier ?: K0.r_2.Companion, enabled || mask and 4 != 0, colors = colors ?: ButtonColors()) {
        content.invoke(this, composer, 0)
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @JvmStatic
    fun i(
        onClick: Function0<*>, modifier: K0.r_2?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Function2<m, Int, Any?>, composer: m, changed: Int, mask: Int,
    ) = IconButton({ onClick.invoke() }, modifier ?: K0.r_2.Companion, enabled || mask and 4 != 0) { content.invoke(composer, 0) }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, ..., colors,
     * contentPadding, interactionSource). The boolean in sixth place is false at every call site
     * and is not read as enabled: the items are enabled.
     */
    @JvmStatic
    fun f(
        text: Function2<m, Int, Any?>, onClick: Function0<*>, modifier: K0.r_2?, leadingIcon: Function2<m, Int, Any?>?,
        trailingIcon: Function2<m, Int, Any?>?, flag: Boolean, colors: Any?, contentPadding: Any?, interactionSource: Any?,
        composer: m, changed: Int,
    ) = DropdownMenuItem(
        { text.invoke(composer, 0) }, { onClick.invoke() }, modifier ?: K0.r_2.Companion,
        leadingIcon?.let { icon -> { icon.invoke(composer, 0) } }, trailingIcon?.let { icon -> { icon.invoke(composer, 0) } },
    )

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun h(modifier: K0.r_2?, thickness: Float, color: Long, composer: m, changed: Int, mask: Int) =
        HorizontalDivider(modifier ?: K0.r_2.Companion, Dp(if (mask and 2 != 0) 1f else thickness), Color(color.toULong()))

    /**
     * rememberStandardBottomSheetState(initialValue) with R8's defaults mask. R8 dropped the
     * constant skipHiddenState; a sheet that starts hidden must be able to hide again (Material 3
     * requires it), so it is false then.
     */
    @JvmStatic
    fun D(initialValue: w3_2?, composer: m, changed: Int, mask: Int): v3_2 =
        rememberStandardBottomSheetState(initialValue ?: w3_2.PartiallyExpanded, skipHiddenState = initialValue != w3_2.Hidden)

    /** rememberBottomSheetScaffoldState(bottomSheetState, snackbarHostState). */
    @JvmStatic
    fun B(bottomSheetState: v3_2?, snackbarHostState: SnackbarHostState?, composer: m, changed: Int, mask: Int): BottomSheetScaffoldState =
        if (bottomSheetState != null && snackbarHostState != null) rememberBottomSheetScaffoldState(bottomSheetState, snackbarHostState)
        else if (bottomSheetState != null) rememberBottomSheetScaffoldState(bottomSheetState)
        else rememberBottomSheetScaffoldState()
}
