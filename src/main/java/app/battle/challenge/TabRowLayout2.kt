/*
 * Places a scrollable tab row's children during layout and keeps the row scrolled to the selected
 * tab. An instance is the placement block. Tabs are laid left to right starting at edgeOffset, and
 * each tab's position is recorded as a TabPositionInfo. The divider and indicator are then
 * subcomposed and placed, and the indicator receives the recorded positions. Last, the block
 * compares selectedTabIndex with the index stored in tabRowState and, if they differ, launches an
 * animated scroll in that state's coroutine scope.
 */
package app.battle.challenge

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

class TabRowLayout2(
    private val edgeOffset: Int,
    private val tabPlaceables: ArrayList<Placeable>,
    private val measureScope: SubcomposeMeasureScope,
    private val divider: @Composable () -> Unit,
    private val tabRowState: TabRowState,
    private val selectedTabIndex: Int,
    private val tabContentWidths: ArrayList<Dp>,
    private val constraints: Constraints,
    private val layoutWidth: Int,
    private val layoutHeight: Int,
    private val indicator: @Composable (List<TabPositionInfo>) -> Unit,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            with(measureScope) {
                val tabPositions = ArrayList<TabPositionInfo>()
                var left = edgeOffset
                // tabPlaceables and tabContentWidths are read with the same index, so the widths
                // list must be at least as long as the placeables list.
                for (index in 0 until tabPlaceables.size) {
                    val placeable = tabPlaceables[index]
                    placeable.placeRelative(left, 0)
                    tabPositions.add(
                        TabPositionInfo(
                            left = left.toDp(),
                            width = placeable.width.toDp(),
                            contentWidth = tabContentWidths[index],
                        ),
                    )
                    left += placeable.width
                }
                val dividerMeasurables = subcompose(TabRowSlot.Divider, divider)
                for (measurable in dividerMeasurables) {
                    val placeable = measurable.measure(
                        constraints.copy(minWidth = layoutWidth, maxWidth = layoutWidth, minHeight = 0),
                    )
                    // The divider is measured at exactly the layout width and placed with its
                    // bottom on the layout's bottom edge.
                    placeable.placeRelative(0, layoutHeight - placeable.height)
                }
                // The indicator is composed only after the loop so it sees the final tabPositions.
                // It fills the whole layout box from the origin.
                val indicatorMeasurables = subcompose(TabRowSlot.Indicator) { indicator(tabPositions) }
                for (measurable in indicatorMeasurables) {
                    measurable.measure(Constraints.fixed(layoutWidth, layoutHeight)).placeRelative(0, 0)
                }

                // When the selection changes, scroll so the selected tab is centred as far as the row allows
                val state = tabRowState
                // Storing the new index first means the scroll target is computed once per
                // selection change, not on every placement pass.
                if (state.selectedTab != selectedTabIndex) {
                    state.selectedTab = selectedTabIndex
                    val selectedTab = tabPositions.getOrNull(selectedTabIndex)
                    if (selectedTab != null) {
                        val lastTab = tabPositions.last()
                        val totalTabRowWidth = (lastTab.left + lastTab.width).roundToPx() + edgeOffset
                        val scrollState = state.scrollState
                        val visibleWidth = totalTabRowWidth - scrollState.maxValue
                        // visibleWidth is the viewport width, because maxValue is content width
                        // minus viewport. Example: total 1000 px and maxValue 600 give visible
                        // 400. A tab at left 500 with width 100 gives 500 - (200 - 50) = 350.
                        // Clamped to [0, 600] this stays 350, which centres the tab.
                        val calculatedOffset = (selectedTab.left.roundToPx() -
                            (visibleWidth / 2 - selectedTab.width.roundToPx() / 2))
                            .coerceIn(0, (totalTabRowWidth - visibleWidth).coerceAtLeast(0))
                        // No animation is launched when the row already sits at the target offset.
                        if (scrollState.value != calculatedOffset) {
                            state.coroutineScope.launch {
                                state.scrollState.animateScrollTo(calculatedOffset, TabBarComponents.tabTweenSpec)
                            }
                        }
                    }
                }
            }
        }
    }
}
