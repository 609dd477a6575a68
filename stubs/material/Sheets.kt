/*
 * Stand-in for Compose Material 3's sheets, scaffold, surface and icon under
 * the readable material.* names some decompiled files give them; each hands on to the one
 * Material 3 stand-in (androidx.compose.material3, w0). Composable-lambda slots arrive as
 * decompiled lambdas taking their own arguments, then the composer and changed bits.
 */
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import y0.m

typealias SheetState = androidx.compose.material3.SheetState
typealias SheetValue = androidx.compose.material3.SheetValue
typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState
typealias BottomSheetScaffoldState = androidx.compose.material3.BottomSheetScaffoldState
typealias SheetScaffoldState = androidx.compose.material3.BottomSheetScaffoldState

private fun color(packed: Long) = Color(packed.toULong())

object BottomSheetStates {
    /** rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange). */
    @JvmStatic
    fun rememberModalBottomSheetState(
        skipPartiallyExpanded: Boolean, confirmValueChange: Function1<SheetValue, Boolean>?, composer: m, changed: Int, defaults: Int,
    ): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange ?: { true })

    /** rememberStandardBottomSheetState(initialValue). */
    @JvmStatic
    fun rememberStandardBottomSheetState(initialValue: SheetValue?, composer: m, changed: Int, defaults: Int): SheetState =
        w0.H1_2.D(initialValue, composer, changed, defaults)

    /** rememberBottomSheetScaffoldState(bottomSheetState, snackbarHostState). */
    @JvmStatic
    fun rememberBottomSheetScaffoldState(
        bottomSheetState: SheetState?, snackbarHostState: SnackbarHostState?, composer: m, changed: Int, defaults: Int,
    ): BottomSheetScaffoldState = w0.H1_2.B(bottomSheetState, snackbarHostState, composer, changed, defaults)
}

object Scaffold {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content). */
    @JvmStatic
    fun scaffold(
        modifier: K0.r_2?, topBar: Function2<m, Int, Any?>?, bottomBar: Function2<m, Int, Any?>?, snackbarHost: Function2<m, Int, Any?>?,
        floatingActionButton: Function2<m, Int, Any?>?, floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long,
        contentWindowInsets: Any?, content: Function3<PaddingValues, m, Int, Any?>, composer: m, changed: Int, defaults: Int,
    ) = androidx.compose.material3.Scaffold(
        modifier ?: K0.r_2.Companion,
        { topBar?.invoke(composer, 0) }, { bottomBar?.invoke(composer, 0) }, { snackbarHost?.invoke(composer, 0) },
        { floatingActionButton?.invoke(composer, 0) },
    ) { padding -> content.invoke(padding, composer, 0) }
}

object Surfaces {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @JvmStatic
    fun surface(
        modifier: K0.r_2?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?,
        content: Function2<m, Int, Any?>, composer: m, changed: Int, defaults: Int,
    ) = Surface(modifier ?: K0.r_2.Companion, shape ?: RectangleShape, color(color), color(contentColor), Dp(tonalElevation), Dp(shadowElevation)) {
        content.invoke(composer, 0)
    }
}

object Icons {
    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun icon(painter: Any?, contentDescription: String?, modifier: K0.r_2?, tint: Long, composer: m, changed: Int, defaults: Int) =
        w0.T1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
