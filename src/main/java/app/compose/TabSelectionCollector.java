/*
 * Collects selected tab indices, stores each one in the shared selectedIndex holder and reports a
 * tab-selection analytics event naming the chosen tab. Index 0 maps to firstTab, index 1 maps to
 * secondTab, and any other index reports an empty name. Variant 0 sends the battle-log event; any
 * other variant first sends an AnalyticsBuilder(9) and then the wallet-tab event through the same
 * callback.
 */
package app.compose;

import app.base.AnalyticsBuilder;
import app.base.TrackEvent;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import y0.h0_2;

public final class TabSelectionCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final int variant;
    public final Function1 onEvent;
    public final String firstTab;
    public final String secondTab;
    public final h0_2 selectedIndex;

    public TabSelectionCollector(Function1 onEvent, String firstTab, String secondTab, h0_2 selectedIndex, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String tabName;
        int i = this.variant;
        int value = ((Number) obj).intValue();
        String tabLabel = "";
        switch (i) {
            case 0:
                // The index is written before the event is built, so selectedIndex receives the
                // new value even for indices outside 0 and 1.
                this.selectedIndex.j(value);
                if (value != 0) {
                    if (value != 1) {
                        // For example, an emitted 2 is still stored in selectedIndex, but
                        // tab_selected is tracked as the empty string.
                        tabName = tabLabel;
                    } else {
                        tabName = this.secondTab;
                    }
                } else {
                    tabName = this.firstTab;
                }
                TrackEvent trackEvent = new TrackEvent("app_battle_log_tab_selected", MapsKt.mapOf(TuplesKt.to("tab_selected", tabName)));
                this.onEvent.invoke(trackEvent);
                break;
            default:
                this.selectedIndex.j(value);
                AnalyticsBuilder analyticsBuilder = new AnalyticsBuilder(9);
                Function1 onEvent = this.onEvent;
                onEvent.invoke(analyticsBuilder);
                if (value == 0) {
                    tabLabel = this.firstTab;
                } else if (value == 1) {
                    tabLabel = this.secondTab;
                }
                onEvent.invoke(new TrackEvent("app_okto_wallet_tab_selected", MapsKt.mapOf(TuplesKt.to("tab_selected", tabLabel))));
                break;
        }
        return Unit.INSTANCE;
    }
}
