/*
 * Packs many small UI callbacks into one Function0 class: each instance keeps an id and a handler,
 * and invoke sends that id's fixed sequence of event objects to the handler and then returns Unit.
 * Several ids send more than one event, always in the order written, so the handler sees an
 * analytics step before the navigation that follows it.
 */
package app.tournament2;

import ad.reward.model.ClaimRequest;
import app.base.AnalyticsBuilder;
import app.base.ClearEvent;
import app.base.Navigate;
import app.base.ShowToast;
import app.base.TrackEvent;
import gamepopup.GameUiStateDefaults;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.navigation2.BattleLogRoute;
import app.navigation2.MapScreen;
import postgame.PostGameContinue;
import app.rewards2.HideRewardDialog;
import app.toggle.ToggleHistory;
import tournament.FeeNotEnough;
import tournament.RewardDistributionDialog;
import tournament.ToggleDialog;
import tournament.TournamentDetailsOpen;
import username.CloseUsername;

// Sends the events of one UI action, chosen by id, to the given handler.
public final class ActionLambda implements Function0 {

    /**
     * Fixed at construction; 0 to 19 select a case, and any other value, negative ones included,
     * falls to the default.
     */
    public final int id;

    /**
     * Receives every event; invoke ignores whatever it returns.
     */
    public final Function1 action;

    public ActionLambda(int id, Function1 action) {
        this.id = id;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function1 action = this.action;
        // Some ids share a body: 0 and 1 send a default ToggleDialog, 11 and 12 send a
        // HideRewardDialog, and 6, 15 and 19 send ClearEvent.INSTANCE.
        switch (this.id) {
            case 0:
                action.invoke(new ToggleDialog());
                return Unit.INSTANCE;
            case 1:
                action.invoke(new ToggleDialog());
                return Unit.INSTANCE;
            case 2:
                action.invoke(TournamentDetailsOpen.INSTANCE);
                // Id 2 sends the details event first and then a fresh ToggleDialog, so the handler
                // receives two events from a single call.
                action.invoke(new ToggleDialog());
                return Unit.INSTANCE;
            case 3:
                // Unlike ids 0 to 2, this ToggleDialog is built with true and
                // RewardDistributionDialog.INSTANCE.
                action.invoke(new ToggleDialog(true, RewardDistributionDialog.INSTANCE));
                return Unit.INSTANCE;
            case 4:
                action.invoke(FeeNotEnough.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                action.invoke(PostGameContinue.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                action.invoke(ClearEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                action.invoke(CloseUsername.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // Example for id 8: the handler gets AnalyticsBuilder(1), then a Navigate to
                // MapScreen.INSTANCE, then a TrackEvent named ad_rewards_icon_clicked with an
                // empty map, three calls in all.
                action.invoke(new AnalyticsBuilder(1));
                action.invoke(new Navigate(MapScreen.INSTANCE, null, 14));
                action.invoke(new TrackEvent("ad_rewards_icon_clicked", MapsKt.emptyMap()));
                return Unit.INSTANCE;
            case 9:
                action.invoke(new AnalyticsBuilder(1));
                action.invoke(new ShowToast("Coming Soon!", false));
                return Unit.INSTANCE;
            case 10:
                action.invoke(new AnalyticsBuilder(1));
                action.invoke(new Navigate(new BattleLogRoute(), null, 14));
                return Unit.INSTANCE;
            case 11:
                action.invoke(new HideRewardDialog());
                return Unit.INSTANCE;
            case 12:
                action.invoke(new HideRewardDialog());
                return Unit.INSTANCE;
            case 13:
                action.invoke(new ClaimRequest());
                return Unit.INSTANCE;
            case 14:
                action.invoke(new ClaimRequest(true, null, false));
                return Unit.INSTANCE;
            case 15:
                action.invoke(ClearEvent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                action.invoke(GameUiStateDefaults.GAMES);
                return Unit.INSTANCE;
            case 17:
                action.invoke(GameUiStateDefaults.TOURNAMENTS);
                return Unit.INSTANCE;
            case 18:
                action.invoke(new ToggleHistory(false));
                return Unit.INSTANCE;
            case 19:
                action.invoke(ClearEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                // An id of 20 or more, or below 0, sends only AnalyticsBuilder(1).
                action.invoke(new AnalyticsBuilder(1));
                return Unit.INSTANCE;
        }
    }
}
