/*
 * Builders for slot lambdas. One is an image error slot that only renders the given content. The
 * other is a lazy-list item that shows one prize row per index, read from the tournament page
 * state.
 */
package app.battle.challenge

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.fenvetra.battlebucks.data.dto.response_body.PrizeResult
import prizes.PrizeRow
import tournament.TournamentPageState

fun imageErrorSlot(
    content: @Composable () -> Unit,
): @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    content()
}

/**
 * Only the first item gets top padding. A null tournamentData gives a null result with userRank 0
 * and playerCount 1. Otherwise get(index) needs index inside prizeResults.
 */
fun prizeItemContent(state: TournamentPageState): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val result: PrizeResult? = state.tournamentData?.prizeResults?.get(index)
    val tournamentData = state.tournamentData
    PrizeRow(
        modifier = Modifier.padding(start = 24.dp, top = if (index == 0) 8.dp else 0.dp, end = 24.dp),
        prizeResult = result,
        rank = index + 1,
        highlighted = false,
        compact = false,
        userRank = tournamentData?.userRank ?: 0,
        playerCount = tournamentData?.playerCount ?: 1,
    )
}
