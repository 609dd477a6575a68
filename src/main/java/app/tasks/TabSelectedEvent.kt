/*
 * Sends one tracking event per tab selection: the icon event when btVm.j() is 0, otherwise the
 * selected tab's name.
 */
package app.tasks

import app.base.TrackEvent
import app.loading.WalletViewModel
import j0.d_2

internal fun tabSelectedEvent(btVm: d_2, viewModel: WalletViewModel, tab: String) {
    if (btVm.j() == 0) viewModel.trackEvent(TrackEvent("battle_road_icon_clicked"))
    else viewModel.trackEvent(TrackEvent("app_bottom_tab_selected", mapOf("tab_selected" to tab)))
}
