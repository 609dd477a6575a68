/*
 * Entry point of the scrollable tab bar. TabBar creates and remembers the scroll state.
 * TabBarContent wraps the row in a Surface that supplies container and content colours.
 * ScrollableContent then measures, places and scrolls the tabs.
 */
package app.battle.challenge

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TabBarComponents {

    /**
     * The same 250 ms FastOutSlowInEasing timing as tabOffsetModifier's indicator animation, so
     * the row scroll and the indicator move together.
     */
    val tabTweenSpec: TweenSpec<Float> = tween(durationMillis = 250, easing = FastOutSlowInEasing)

    val cornerRadius: Dp = 16.dp

    @Composable
    fun TabBar(
        selectedTabIndex: Int,
        modifier: Modifier,
        edgePadding: Dp = 0.dp,
        containerColor: Color,
        contentColor: Color = TabRowDefaults.primaryContentColor,
        minTabWidth: Dp,
        indicator: @Composable (List<TabPositionInfo>) -> Unit,
        divider: @Composable () -> Unit,
        tabs: @Composable () -> Unit,
    ) {
        // rememberScrollState is called at this level so the scroll position survives
        // recomposition, and a single state object is handed down to the layout.
        TabBarContent(
            selectedTabIndex,
            indicator,
            modifier,
            edgePadding,
            containerColor,
            contentColor,
            minTabWidth,
            divider,
            tabs,
            rememberScrollState(),
        )
    }

    @Composable
    fun TabBarContent(
        selectedTabIndex: Int,
        indicator: @Composable (List<TabPositionInfo>) -> Unit,
        modifier: Modifier,
        edgePadding: Dp,
        containerColor: Color,
        contentColor: Color,
        minTabWidth: Dp,
        divider: @Composable () -> Unit,
        tabs: @Composable () -> Unit,
        scrollState: ScrollState,
    ) {
        Surface(
            modifier = modifier,
            color = containerColor,
            contentColor = contentColor,
        ) {
            // The arguments are positional, so their order must follow ScrollableContent's
            // parameter list.
            ScrollableContent(scrollState, edgePadding, minTabWidth, tabs, divider, indicator, selectedTabIndex)
        }
    }
}
