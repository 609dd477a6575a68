/*
 * Handles a successful tournament leaderboard response. It measures how long the request took
 * since a start time given at construction, pulls the user's rank and the highest score from the
 * payload, and sends a tournament_ranking_api_success event through the view model's
 * mixpanelTracker. The view model also supplies the tournament id, while the game name is passed
 * in alongside the start time.
 */
package tournament;

import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse;
import com.fenvetra.battlebucks.data.dto.response_body.TournamentLeaderboardDataWrapper;
import com.fenvetra.battlebucks.data.dto.response_body.TournamentLeaderboardEntryDTO;
import com.fenvetra.battlebucks.data.dto.response_body.UserLeaderBoard;

import java.util.Iterator;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class TournamentRankingLogger implements Function1 {

    public final String gameName;
    public final long startTimeMs;


    public final TournamentDetailViewModel viewModel;
    public TournamentRankingLogger(TournamentDetailViewModel tournamentDetailViewModel, long j, String str) {

        this.viewModel = tournamentDetailViewModel;
        // startTimeMs has to be a System.currentTimeMillis() reading, since invoke subtracts it
        // from that same clock.
        this.startTimeMs =j;
        this.gameName =str;
    }

    @Override
    public final Object invoke(Object o) {
        TournamentLeaderboardDataWrapper data = (TournamentLeaderboardDataWrapper) ((BaseResponse) o).getData();
        // The elapsed time is sent as a string: a start of 1000 and a current time of 1350 give
        // "350".
        String responseTimeMs = String.valueOf(System.currentTimeMillis() - this.startTimeMs);

        // A missing user or rank is reported as rank 0
        int userRank = 0;
        UserLeaderBoard user = data.getUser();
        if (user != null) {
            Integer rank = user.getRank();
            if (rank != null) {
                userRank = rank;
            }
        }

        // Highest score on the board; a missing score counts as 0
        int topScore = 0;
        Iterator iterator = data.getData().iterator();
        // Seeding from the first entry rather than from 0 lets an all-negative board report its
        // true maximum, so scores [-5, -3] give -3; an empty list leaves 0.
        if (iterator.hasNext()) {
            Integer firstScore = ((TournamentLeaderboardEntryDTO) iterator.next()).getScore();
            topScore = firstScore != null ? firstScore : 0;
            while (iterator.hasNext()) {
                Integer score = ((TournamentLeaderboardEntryDTO) iterator.next()).getScore();
                int value = score != null ? score : 0;
                if (topScore < value) {
                    topScore = value;
                }
            }
        }

        // total_participants is the size of the same entry list that the loop scanned.
        this.viewModel.getMixpanelTracker().track("tournament_ranking_api_success", MapsKt.mapOf(TuplesKt.to("tournament_id", this.viewModel.getTournamentId()), TuplesKt.to("response_time_ms", responseTimeMs), TuplesKt.to("total_participants", Integer.valueOf(data.getData().size())), TuplesKt.to("user_rank", Integer.valueOf(userRank)), TuplesKt.to("top_score", Integer.valueOf(topScore)), TuplesKt.to("game_name", this.gameName)));
        return Unit.INSTANCE;
    }
}
