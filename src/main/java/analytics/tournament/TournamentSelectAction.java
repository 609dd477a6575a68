/*
 * Click handler for tournament and game list items, run as a no-argument function. Each call first
 * passes a fresh AnalyticsBuilder to onEvent. The kind then picks a branch that builds an
 * analytics event from the payload, passes it to a callback, and emits a navigation object. Kinds
 * 0 to 3 expect a TournamentModel payload and any other kind expects a GameModel. A mismatched
 * pair fails with ClassCastException at the cast.
 */
package analytics.tournament;

import app.base.AnalyticsBuilder;
import app.base.TrackEvent;

import app.games.tournaments.OnGameClick;

import com.fenvetra.battlebucks.data.dto.response_body.MatchConfigsDTO;
import com.fenvetra.battlebucks.data.dto.response_body.MetaDataUnityModel;

import app.util3.AppUtilsKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.model.GameModel;
import app.model.TournamentModel;

import tournament.viewmodel.NavigateToTournamentDetails;

public final class TournamentSelectAction implements Function0 {
    /**
     * Branch selector. 0 is a bare live-tournament event, 1 a detailed live event, 2 navigation
     * only, 3 a detailed upcoming event, and anything else a game selection.
     */
    public final int kind;
    public final Function1 onEvent;
    public final Function1 onNavigate;
    /**
     * A TournamentModel or a GameModel depending on kind, cast only when invoke runs.
     */
    public final Object payload;

    public TournamentSelectAction(Function1 onEvent, Function1 onNavigate, Object payload, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.onNavigate = onNavigate;
        this.payload = payload;
    }

    /**
     * Same as the general constructor but typed for tournaments. Note that the parameter order
     * differs from the other constructor.
     */
    public TournamentSelectAction(Function1 onEvent, TournamentModel tournament, Function1 onNavigate, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.payload = tournament;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        // Every branch ends by returning Unit.INSTANCE, as a Kotlin function with no result value
        // must.
        int kind = this.kind;
        AnalyticsBuilder builder = new AnalyticsBuilder(1);
        switch (kind) {
            case 0: {
                // The builder always goes to onEvent before any tracking or navigation, in every
                // branch.
                this.onEvent.invoke(builder);
                TournamentModel tournament = (TournamentModel) this.payload;
                // Only the id is tracked here, unlike the detailed event built for kind 1.
                Map eventData = MapsKt.mapOf(TuplesKt.to("tournament_id", tournament.getId()));
                this.onEvent.invoke(new TrackEvent("app_all_games_tournament_live_tournament_selected", eventData));
                this.onNavigate.invoke(new NavigateToTournamentDetails(tournament.getId(), tournament.getName()));
                return Unit.INSTANCE;
            }
            case 1: {
                this.onEvent.invoke(builder);
                TournamentModel tournament = (TournamentModel) this.payload;
                String name = tournament.getName();
                GameModel game = tournament.getGame();
                // Play time of the game's match configuration, empty when any part is missing
                String durationHours = "";
                MetaDataUnityModel metaData;
                MatchConfigsDTO matchConfigs;
                if (game != null && (metaData = game.getMetaData()) != null
                        && (matchConfigs = metaData.getMatchConfigs()) != null) {
                    // For example, a play time of 30 becomes the string "30". If game, metadata or
                    // match configs is null, the value stays empty instead of throwing.
                    durationHours = Integer.valueOf(matchConfigs.getGamePlayTime()).toString();
                }
                String gameName;
                // A missing game or game name is reported as "tournament_game", so the key is
                // never left null.
                if (game == null || (gameName = game.getName()) == null) {
                    gameName = "tournament_game";
                }
                // The same seven keys as kind 3, with status "live_tournaments".
                Pair[] pairs = new Pair[]{TuplesKt.to("tournament_id", tournament.getId()), TuplesKt.to("tournament_name", name), TuplesKt.to("tournament_status", "live_tournaments"), TuplesKt.to("entry_source", "tournament_list"), TuplesKt.to("entry_cost", AppUtilsKt.formatCompactCount(tournament.getRegistrationFeeCoins())), TuplesKt.to("duration_hours", durationHours), TuplesKt.to("game_name", gameName)};
                Map eventData = MapsKt.mapOf(pairs);
                this.onEvent.invoke(new TrackEvent("app_all_games_tournament_live_tournament_selected", eventData));
                // Navigation happens after tracking, so the event is sent even if the navigation
                // handler throws.
                this.onNavigate.invoke(new NavigateToTournamentDetails(tournament.getId(), name));
                return Unit.INSTANCE;
            }
            case 2: {
                this.onEvent.invoke(builder);
                TournamentModel tournament = (TournamentModel) this.payload;
                // No TrackEvent is sent for this kind; only the builder call and navigation
                // happen.
                this.onNavigate.invoke(new NavigateToTournamentDetails(tournament.getId(), tournament.getName()));
                return Unit.INSTANCE;
            }
            case 3: {
                this.onEvent.invoke(builder);
                TournamentModel tournament = (TournamentModel) this.payload;
                String name = tournament.getName();
                GameModel game = tournament.getGame();
                // Play time of the game's match configuration, empty when any part is missing
                String durationHours = "";
                MetaDataUnityModel metaData;
                MatchConfigsDTO matchConfigs;
                if (game != null && (metaData = game.getMetaData()) != null
                        && (matchConfigs = metaData.getMatchConfigs()) != null) {
                    durationHours = Integer.valueOf(matchConfigs.getGamePlayTime()).toString();
                }
                String gameName;
                if (game == null || (gameName = game.getName()) == null) {
                    gameName = "tournament_game";
                }
                // Identical to kind 1 except for the status value "upcoming_tournaments" and the
                // event name.
                Pair[] pairs = new Pair[]{TuplesKt.to("tournament_id", tournament.getId()), TuplesKt.to("tournament_name", name), TuplesKt.to("tournament_status", "upcoming_tournaments"), TuplesKt.to("entry_source", "tournament_list"), TuplesKt.to("entry_cost", AppUtilsKt.formatCompactCount(tournament.getRegistrationFeeCoins())), TuplesKt.to("duration_hours", durationHours), TuplesKt.to("game_name", gameName)};
                Map eventData = MapsKt.mapOf(pairs);
                this.onEvent.invoke(new TrackEvent("app_all_games_tournament_upcoming_tournament_selected", eventData));
                this.onNavigate.invoke(new NavigateToTournamentDetails(tournament.getId(), name));
                return Unit.INSTANCE;
            }
            default: {
                this.onEvent.invoke(builder);
                // Unlike the other branches, both the click and the tracking event below go
                // through onNavigate, and onEvent receives only the builder.
                GameModel game = (GameModel) this.payload;
                String gameId = game.getId();
                Function1 onNavigate = this.onNavigate;
                // Navigation is emitted before the tracking event here, the reverse of the
                // tournament branches.
                onNavigate.invoke(new OnGameClick(gameId));
                // The category is always reported as "unknown".
                Pair[] args = new Pair[]{TuplesKt.to("game_id", gameId), TuplesKt.to("game_name", game.getName()), TuplesKt.to("game_category", "unknown"), TuplesKt.to("selection_source", "all_games_list")};
                Map eventData = MapsKt.mapOf(args);
                onNavigate.invoke(new app.games.tournaments.TrackEvent("app_all_games_games_tab_select_game", eventData));
                return Unit.INSTANCE;
            }
        }
    }
}
