/*
 * Builds list content and settings-click handlers as one callable chosen by kind. Kind 0 registers
 * one item per entry of state.filteredList, kind 2 one row per entry of an items list, and kind 1
 * reacts to a tapped SettingsItem. The fields are typed Any and hold different data per kind, so
 * each body casts them back to what its own constructor stored.
 */
package app.actions

import Pe.O_2
import Ue.f_2
import app.events.AnalyticsEvent
import app.events.ClickEvent
import app.events.ToggleEvent
import app.keys.ItemKeys
import app.menu.SettingsItem
import app.rows.RowItemContent
import app.settings.ShowSheetEffect
import app.sheets.BottomSheetKind
import app.sheets.ShowBottomSheet
import app.eltavan.EltaVanState as FriendsScreenState
import w0.v3_2
import y0.c0_2

class FriendsLazyContentBuilder private constructor(
    // Selects which of the merged callback bodies runs.
    @JvmField val kind: Int,
    @JvmField val source: Any,
    @JvmField val onEvent: Function1<Any?, Any?>,
    @JvmField val scope: Any,
    @JvmField val onAction: Any,
    @JvmField val viewModel: Any
) : Function1<Any?, Any?> {

    constructor(
        state: FriendsScreenState,
        onEvent: Function1<Any?, Any?>,
        scope: f_2,
        onAction: Function1<Any?, Any?>,
        viewModel: v3_2
    ) : this(0, state, onEvent, scope, onAction, viewModel)

    /**
     * For kind 2 the fields are repurposed: items go into source, secondaryStates into scope,
     * primaryStates into onAction and selected into viewModel. The kind 2 body reads them back
     * from those same fields.
     */
    constructor(
        items: ArrayList<*>,
        primaryStates: Array<c0_2<Any?>>,
        secondaryStates: Array<c0_2<Any?>>,
        onEvent: Function1<Any?, Any?>,
        selected: c0_2<Any?>
    ) : this(2, items, onEvent, secondaryStates, primaryStates, selected)

    constructor(
        onEvent: Function1<Any?, Any?>,
        source: String,
        onAction: Function1<Any?, Any?>,
        scope: f_2,
        viewModel: v3_2
    ) : this(1, source, onEvent, scope, onAction, viewModel)

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 passes state.filteredList.size as the count, with ItemKeys(13).
                // FriendsListContent variant 0 takes onEvent before scope and onAction, the
                // reverse of the order FriendsScreenContent uses.
                val listScope = input as f0.f_2
                val state = source as FriendsScreenState
                val size = state.filteredList.size
                val keys = ItemKeys(13)
                val scope = this.scope as f_2
                val onAction = this.onAction as Function1<Any?, Any?>
                val viewModel = this.viewModel as v3_2
                val onEvent = this.onEvent
                val content = FriendsListContent(state, onEvent, scope, onAction, viewModel, 0)
                f0.f_2.b0(listScope, size, keys, G0.s_2(1438866889, content, true), 4)
                return Unit
            }
            1 -> {
                val item = input as SettingsItem
                // Only ordinals 4 and 5 act, and every other item does nothing. Both acting cases
                // first send ClickEvent(1), then an analytics event.
                val index = item.ordinal
                val onEvent = this.onEvent
                when (index) {
                    4 -> {
                        onEvent(ClickEvent(1))
                        onEvent(AnalyticsEvent("app_setting_sound_clicked"))
                        val source = this.source as String
                        // source is the String stored by the kind 1 constructor, and ToggleEvent
                        // always carries true here.
                        onEvent(ToggleEvent(source, true))
                    }
                    5 -> {
                        onEvent(ClickEvent(1))
                        onEvent(AnalyticsEvent("app_setting_delete_account_clicked"))
                        val sheetKind = BottomSheetKind.Delete
                        // The Delete sheet is passed to onAction before ShowSheetEffect over
                        // viewModel is handed to O_2.o with scope, so the state change comes
                        // first.
                        val bottomSheetData = ShowBottomSheet(sheetKind)
                        (onAction as Function1<Any?, Any?>).invoke(bottomSheetData)
                        val sheet = viewModel as v3_2
                        val showSheet = ShowSheetEffect(sheet, null)
                        O_2.o(scope as f_2, null, null, showSheet, 3)
                    }
                    else -> {}
                }
                return Unit
            }
            else -> {
                val listScope = input as f0.f_2
                val items = source as ArrayList<*>
                val size = items.size
                val onEvent = this.onEvent
                val selected = viewModel as c0_2<Any?>
                val primaryStates = onAction as Array<c0_2<Any?>>
                val secondaryStates = scope as Array<c0_2<Any?>>
                val content = RowItemContent(primaryStates, secondaryStates, items, onEvent, selected, 3)
                // Kind 2 passes null where kind 0 passes ItemKeys.
                f0.f_2.b0(listScope, size, null, G0.s_2(-1475774213, content, true), 6)
                return Unit
            }
        }
    }
}
