/*
 * Lambda object for a scrollable tab row with two modes. Its shared fields hold different types
 * depending on which constructor built it. In the measuring mode it subcomposes the tabs and takes
 * the tallest height. It measures each tab at that height with a minimum width and records each
 * tab's content width. It then sizes the row as the tab widths plus edge padding on both sides and
 * hands placement to TabPlacement. In the other mode it forwards the captured arguments to
 * TabRows.render. Since invoke casts each field by mode, a field must only be read as the type its
 * constructor stored.
 */
package app.battle.challenge

import composable.ComposableBlock
import kotlin.math.max
import kotlin.math.min
import measure.MeasureLayouts
import measure.Placed
import measure.SubcomposeScope
import runtime.UiComposer
import runtime.Updaters
import tabrow.TabRows
import ui.UiModifier
import units.Bounds
import units.DpValue

// Mode 0 measures the scrollable tab row; mode 1 restarts the tab row composable.
class TabRowLayout : Function2<Any?, Any?, Any> {
    @JvmField val mode: Int
    @JvmField val minTabWidth: Float
    @JvmField val edgePadding: Float
    /**
     * Holds the tabs ComposableBlock in mode 0 and a UiModifier in mode 1.
     */
    @JvmField val contentOrModifier: Any?
    @JvmField val slotContent: Function2<*, *, *>
    /**
     * Holds a TabRowState in mode 0 and a second composable slot in mode 1; indicator is likewise
     * a Function3 in mode 0 and a Function2 in mode 1.
     */
    @JvmField val stateOrSlot: Any?
    @JvmField val flags: Int
    @JvmField val indicator: Function<*>

    constructor(
        minTabWidth: Float,
        edgePadding: Float,
        tabs: ComposableBlock,
        slotContent: Function2<*, *, *>,
        state: TabRowState,
        flags: Int,
        indicator: Function3<*, *, *, *>,
    ) {
        mode = 0
        this.minTabWidth = minTabWidth
        this.edgePadding = edgePadding
        this.contentOrModifier = tabs
        this.slotContent = slotContent
        this.stateOrSlot = state
        this.flags = flags
        this.indicator = indicator
    }

    constructor(
        modifier: UiModifier,
        minTabWidth: Float,
        edgePadding: Float,
        slotContent: Function2<*, *, *>,
        secondSlot: Function2<*, *, *>,
        indicator: Function2<*, *, *>,
        flags: Int,
    ) {
        mode = 1
        this.contentOrModifier = modifier
        this.minTabWidth = minTabWidth
        this.edgePadding = edgePadding
        this.slotContent = slotContent
        this.stateOrSlot = secondSlot
        this.indicator = indicator
        this.flags = flags
    }

    override fun invoke(first: Any?, second: Any?): Any {
        when (this.mode) {
            0 -> {
                val scope = first as SubcomposeScope
                val constraints = second as Bounds
                // Both dp values are rounded to whole pixels once, so all later width sums are
                // integer arithmetic.
                val minTabWidthPx = scope.roundToPx(minTabWidth)
                val edgePaddingPx = scope.roundToPx(edgePadding)
                val measurables = scope.subcompose(TabSlots.Tabs, contentOrModifier as ComposableBlock)
                var maxHeight = 0
                // The row height is the largest height any tab reports for a width of
                // Int.MAX_VALUE. For example, tabs reporting 40, 48 and 44 px give 48. With no
                // tabs it stays 0.
                for (i in 0 until measurables.size) {
                    maxHeight = max(maxHeight, measurables[i].heightFor(Int.MAX_VALUE))
                }
                // Every tab is measured at exactly maxHeight and at least minTabWidthPx wide, so
                // shorter tabs are stretched to the row height.
                val tabConstraints = constraints.adjust(minWidth = minTabWidthPx, minHeight = maxHeight, maxHeight = maxHeight)
                val placeables = ArrayList<Placed>()
                val tabWidths = ArrayList<DpValue>()
                for (i in 0 until measurables.size) {
                    val measurable = measurables[i]
                    val placeable = measurable.measure(tabConstraints)
                    // The recorded width is the smaller of the tab's reported width at its placed
                    // height and its placed width, converted to dp, minus the horizontal padding
                    // on both sides. With 16 dp padding, a 120 dp tab records 88 dp.
                    val width = scope.toDp(min(measurable.widthFor(placeable.height), placeable.width)) -
                        TabDefaults.horizontalPadding * 2
                    placeables.add(placeable)
                    tabWidths.add(DpValue(width))
                }
                // The width starts at twice edgePaddingPx and adds each placed tab. For example,
                // 52 px padding with tabs of 90 and 120 px gives 314 px.
                var layoutWidth = edgePaddingPx * 2
                for (i in 0 until placeables.size) {
                    layoutWidth += placeables[i].width
                }
                // Placement is deferred to TabPlacement, which receives the padding, placeables,
                // tab widths, original constraints and the computed row size.
                return MeasureLayouts.layout(
                    scope,
                    layoutWidth,
                    maxHeight,
                    TabPlacement(
                        edgePaddingPx,
                        placeables,
                        scope,
                        slotContent,
                        stateOrSlot as TabRowState,
                        flags,
                        tabWidths,
                        constraints,
                        layoutWidth,
                        maxHeight,
                        indicator as Function3<*, *, *, *>,
                    ),
                )
            }

            else -> {
                val composer = first as UiComposer
                // The stored flags are reused with bit 1 forced on and passed through
                // Updaters.updateFlags before the render call.
                val updatedFlags = Updaters.updateFlags(flags or 1)
                TabRows.render(
                    contentOrModifier as UiModifier,
                    minTabWidth,
                    edgePadding,
                    slotContent,
                    stateOrSlot as Function2<*, *, *>,
                    indicator as Function2<*, *, *>,
                    composer,
                    updatedFlags,
                )
                return Unit
            }
        }
    }
}
