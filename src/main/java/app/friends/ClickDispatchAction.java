/*
 * Runs one click action on the item at $selectedIndex in $games, chosen by $index, and hands the
 * result to $onPlay. Variant 0 passes a User built from a UserModel. Variants 1 and 2 behave the
 * same: they send a TrackEvent and then a Navigate to that tournament's detail route. Any other
 * value passes a StoryGroup id.
 */
package app.friends;

import app.model.TournamentModel;
import app.model.UserModel;
import app.navigation2.TournamentDetailRoute;
import app.base.Navigate;
import app.base.TrackEvent;

import com.fenvetra.battlebucks.data.dto.response_body.StoryGroup;
import com.fenvetra.battlebucks.data.dto.response_body.User;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickDispatchAction implements Function0 {
    public final int $index;
    public final List $games;
    public final Function1 $onPlay;
    public final int $selectedIndex;

    /**
     * Argument order differs from field order: the second argument becomes $selectedIndex and the
     * third becomes $index.
     */
    public ClickDispatchAction(List list, int i, int i2, Function1 function1) {
        this.$index = i2;
        this.$onPlay = function1;
        this.$games = list;
        this.$selectedIndex = i;
    }

    @Override
    public final Object invoke() {
        Function1 function1;
        StoryGroup it;
        // $index selects which click action this instance performs
        int variant = $index;
        switch (variant) {
            case 0:
                function1 = $onPlay;
                // The list element must match the variant's type or the cast throws
                // ClassCastException, and an out-of-range $selectedIndex makes List.get throw.
                UserModel user = (UserModel) $games.get(this.$selectedIndex);
                // Only id and username come from the model; the other constructor arguments are
                // fixed.
                function1.invoke(new User(user.getId(), user.getUsername(), null, null, false));
                break;
            case 1:
                function1 = $onPlay;
                TournamentModel tournament = (TournamentModel) $games.get(this.$selectedIndex);
                // Tracking is sent before navigation, so $onPlay sees the event first; for
                // example, $selectedIndex 1 logs and then opens the second tournament in the list.
                function1.invoke(new TrackEvent("app_all_tournament_select", MapsKt.mapOf(TuplesKt.to("tournament_id", tournament.getId()))));
                function1 = $onPlay;
                TournamentModel selectedIndex = (TournamentModel) $games.get(this.$selectedIndex);
                function1.invoke(new Navigate(new TournamentDetailRoute(selectedIndex.getId(), selectedIndex.getName()), null, 14));
                break;
            case 2:
                function1 = $onPlay;
                TournamentModel tournament2 = (TournamentModel) $games.get(this.$selectedIndex);
                function1.invoke(new TrackEvent("app_all_tournament_select", MapsKt.mapOf(TuplesKt.to("tournament_id", tournament2.getId()))));
                function1 = $onPlay;
                TournamentModel selectedIndex2 = (TournamentModel) $games.get(this.$selectedIndex);
                function1.invoke(new Navigate(new TournamentDetailRoute(selectedIndex2.getId(), selectedIndex2.getName()), null, 14));
                break;
            default:
                function1 = $onPlay;
                it = (StoryGroup) $games.get(this.$selectedIndex);
                function1.invoke(it.getId());
        }
        return Unit.INSTANCE;
    }
}
