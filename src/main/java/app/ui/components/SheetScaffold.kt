/*
 * Shared Compose pieces of the tournament page: the shimmer that loading placeholders draw
 * (a grey bar whose brightness pulses) and the page's bottom-sheet scaffold, a BottomSheetScaffold
 * whose sheet the back button closes through onDismissRequest while it shows.
 */
package app.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.AppColors

/** Fills the element with the shimmer colour, its alpha pulsing between 0.2 and 0.6. */
@Composable
fun Modifier.shimmerEffect(): Modifier {
    val alpha = rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0.6f,
        targetValue = 0.2f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "shimmerAlpha",
    )
    return background(Color(AppColors.shimmerBase.toULong()).copy(alpha = alpha.value))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    scaffoldState: BottomSheetScaffoldState,
    sheetContainerColor: Color,
    sheetSwipeEnabled: Boolean,
    onDismissRequest: () -> Unit,
    dragHandle: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    BackHandler(enabled = scaffoldState.bottomSheetState.currentValue != SheetValue.Hidden) { onDismissRequest() }
    BottomSheetScaffold(
        sheetContent = sheetContent,
        scaffoldState = scaffoldState,
        sheetContainerColor = sheetContainerColor,
        sheetDragHandle = dragHandle,
        sheetSwipeEnabled = sheetSwipeEnabled,
        content = content,
    )
}
