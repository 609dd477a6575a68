/*
 * Stand-in for Compose Material 3's bottom sheets, snackbars, menus and tabs
 * (androidx.compose.material3), headless: a sheet state holds its value as state and showing,
 * hiding or expanding sets it at once; a modal sheet, a menu or a dialog shows as a node of the
 * tree with a back handler that dismisses it; a scaffold's sheet content is in the tree while its
 * sheet is not hidden; a snackbar host shows the current message as text. R8's names are in w0/.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnPolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowPolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.WindowNode
import kotlinx.coroutines.delay

typealias SheetValue = w0.w3_2
typealias SheetState = w0.v3_2

@Composable
fun rememberModalBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (SheetValue) -> Boolean = { true },
): SheetState = rememberSaveable { SheetState(skipPartiallyExpanded, SheetValue.Hidden, confirmValueChange, false) }

@Composable
fun rememberStandardBottomSheetState(
    initialValue: SheetValue = SheetValue.PartiallyExpanded,
    confirmValueChange: (SheetValue) -> Boolean = { true },
    skipHiddenState: Boolean = true,
): SheetState = rememberSaveable { SheetState(false, initialValue, confirmValueChange, skipHiddenState) }

class BottomSheetScaffoldState(val bottomSheetState: SheetState, val snackbarHostState: SnackbarHostState) {
    /** The name the readable material.SheetScaffoldState callers use. */
    val sheetState: SheetState get() = bottomSheetState
}

@Composable
fun rememberBottomSheetScaffoldState(
    bottomSheetState: SheetState = rememberStandardBottomSheetState(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
): BottomSheetScaffoldState = remember(bottomSheetState, snackbarHostState) { BottomSheetScaffoldState(bottomSheetState, snackbarHostState) }

object BottomSheetDefaults {
    val Elevation: Dp = 1.dp
    val SheetPeekHeight: Dp = 56.dp
    val ContainerColor: Color @Composable get() = Color.Unspecified
    val ScrimColor: Color @Composable get() = Color.Unspecified
    val ExpandedShape: Shape @Composable get() = RectangleShape

    @Composable
    fun DragHandle(modifier: Modifier = Modifier, width: Dp = 32.dp, height: Dp = 4.dp, shape: Shape = RectangleShape, color: Color = Color.Unspecified) =
        emitNode("Spacer", modifier)
}

/** A modal sheet: in the tree while composed and its state is not hidden; back hides it. */
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = Dp.Unspecified,
    shape: Shape = RectangleShape,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = Color.Unspecified,
    dragHandle: (@Composable () -> Unit)? = null,
    windowInsets: Any? = null,
    properties: Any? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // dragHandle defaults to null here, so no handle shows unless one is passed, while the
    // library's default is BottomSheetDefaults.DragHandle.
    sheetState.showIfHidden()
    WindowNode("sheet", {
        sheetState.hideNow()
        onDismissRequest()
    }, true) {
        emitNode("Column", modifier, ColumnPolicy) {
            dragHandle?.invoke()
            ColumnScopeInstance.content()
        }
    }
}

@Composable
fun BottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    sheetPeekHeight: Dp = BottomSheetDefaults.SheetPeekHeight,
    sheetMaxWidth: Dp = Dp.Unspecified,
    sheetShape: Shape = RectangleShape,
    sheetContainerColor: Color = Color.Unspecified,
    sheetContentColor: Color = Color.Unspecified,
    sheetTonalElevation: Dp = 0.dp,
    sheetShadowElevation: Dp = 0.dp,
    sheetDragHandle: (@Composable () -> Unit)? = null,
    sheetSwipeEnabled: Boolean = true,
    topBar: (@Composable () -> Unit)? = null,
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: @Composable (PaddingValues) -> Unit,
) = emitNode("Scaffold", modifier, ColumnPolicy) {
    topBar?.invoke()
    content(PaddingValues(0.dp))
    // Any state but Hidden puts the whole sheetContent in the tree, because sheetPeekHeight is
    // ignored; the library shows only the peek height when the sheet is partly expanded.
    if (scaffoldState.bottomSheetState.currentValue != SheetValue.Hidden) {
        emitNode("Column", Modifier, ColumnPolicy, setup = { it.note = "sheet" }) {
            sheetDragHandle?.invoke()
            ColumnScopeInstance.sheetContent()
        }
    }
    snackbarHost(scaffoldState.snackbarHostState)
}

// ---- snackbars ----

enum class SnackbarDuration { Short, Long, Indefinite }
enum class SnackbarResult { Dismissed, ActionPerformed }

interface SnackbarVisuals {
    val message: String
    val actionLabel: String?
    val withDismissAction: Boolean
    val duration: SnackbarDuration
}

interface SnackbarData {
    val visuals: SnackbarVisuals
    fun performAction()
    fun dismiss()
}

/** Holds the snackbar shown now; showSnackbar returns when it is dismissed, acted on or times out. */
class SnackbarHostState {
    private val current = mutableStateOf<SnackbarData?>(null)
    val currentSnackbarData: SnackbarData? get() = current.value

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult {
        var result: SnackbarResult? = null
        val data = object : SnackbarData {
            override val visuals = object : SnackbarVisuals {
                override val message = message
                override val actionLabel = actionLabel
                override val withDismissAction = withDismissAction
                override val duration = duration
            }
            override fun performAction() { result = SnackbarResult.ActionPerformed }
            override fun dismiss() { result = SnackbarResult.Dismissed }
        }
        // A new call replaces the shown snackbar at once, and an earlier caller keeps waiting for
        // its own result or timeout, whereas the library queues calls and shows one at a time.
        current.value = data
        val limit = when (duration) {
            SnackbarDuration.Short -> 4_000L
            SnackbarDuration.Long -> 10_000L
            SnackbarDuration.Indefinite -> Long.MAX_VALUE
        }
        var waited = 0L
        try {
            // Polls every 100 ms, so a Short snackbar gives up after 40 polls, and a result set by
            // performAction or dismiss is seen up to 100 ms late.
            while (result == null && waited < limit) {
                delay(100)
                waited += 100
            }
        } finally {
            if (current.value === data) current.value = null
        }
        return result ?: SnackbarResult.Dismissed
    }
}

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }) {
    val data = hostState.currentSnackbarData ?: return
    snackbar(data)
}

/**
 * The action label is not shown as text and no dismiss action appears; clicking the node performs
 * the action only when an action label is set.
 */
@Composable
fun Snackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) =
    emitNode("Snackbar", modifier, setup = {
        it.text = snackbarData.visuals.message
        it.onClick = snackbarData.visuals.actionLabel?.let { _ -> snackbarData::performAction }
    })

// ---- menus ----

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: Any? = null,
    properties: Any? = null,
    shape: Shape = RectangleShape,
    containerColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: Any? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (!expanded) return
    WindowNode("menu", onDismissRequest, true) {
        emitNode("Column", modifier, ColumnPolicy) { ColumnScopeInstance.content() }
    }
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: Any? = null,
) = ButtonNode("MenuItem", onClick, modifier, enabled) {
    leadingIcon?.invoke()
    text()
    trailingIcon?.invoke()
}

// ---- tabs ----

object TabRowDefaults {
    val primaryContentColor: Color @Composable get() = LocalContentColor.current
    val containerColor: Color @Composable get() = Color.Unspecified
    val contentColor: Color @Composable get() = LocalContentColor.current

    @Composable
    fun SecondaryIndicator(modifier: Modifier = Modifier, height: Dp = 2.dp, color: Color = Color.Unspecified) =
        emitNode("Spacer", modifier)
}

/**
 * selectedTabIndex, indicator and divider are unused, and only the tabs are composed in a row.
 */
@Composable
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    indicator: @Composable (List<Any>) -> Unit = {},
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit,
) = emitNode("Row", modifier, RowPolicy) { tabs() }

/**
 * selected is not recorded on the node, so the tree cannot tell which tab is chosen.
 */
@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    selectedContentColor: Color = Color.Unspecified,
    unselectedContentColor: Color = Color.Unspecified,
    interactionSource: Any? = null,
) = ButtonNode("Tab", onClick, modifier, enabled) {
    icon?.invoke()
    text?.invoke()
}

@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selectedContentColor: Color = Color.Unspecified,
    unselectedContentColor: Color = Color.Unspecified,
    interactionSource: Any? = null,
    content: @Composable ColumnScope.() -> Unit,
) = ButtonNode("Tab", onClick, modifier, enabled) { ColumnScopeInstance.content() }
