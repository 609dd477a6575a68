/*
 * Shows or hides the season stats overlay with a combined slide and fade, inside a fixed-height
 * transparent box. The hidden flag drives AnimatedVisibility directly, and every other argument is
 * passed unchanged to SeasonStatsContent.
 */
package app.reward

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.loading.DashboardState
import app.util.appContext
import home.HomeScreenState

@Composable
fun SeasonStatsPanel(
    hidden: Boolean,
    state: DashboardState,
    onSelect: (() -> Unit) -> Unit,
    onDismiss: () -> Unit,
    listState: HomeScreenState,
    onItemClick: (String) -> Unit,
    changed: Int
) {
    val screenHeightPx = appContext.resources.displayMetrics.heightPixels
    val density = appContext.resources.displayMetrics.density
    // SeasonStatsContent is a BoxScope extension; called inside AnimatedVisibility, it resolves
    // against this Box's scope, so the overlay aligns within the 711.85.dp box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(711.85.dp)
            .background(Color.Transparent)
    ) {
        // When hidden becomes true the content slides and fades out and then leaves composition;
        // when it becomes false it slides and fades back in.
        AnimatedVisibility(
            visible = !hidden,
            enter = slideInVertically() + fadeIn(),
            exit = slideOutVertically() + fadeOut()
        ) {
            SeasonStatsContent(
                state = state,
                onSelect = onSelect,
                onDismiss = onDismiss,
                listState = listState,
                onItemClick = onItemClick,
                changed = changed
            )
        }
    }
}
