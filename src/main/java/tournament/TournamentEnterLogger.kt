/*
 * Records a tournament-detail entry event, then fetches game data for the tournament id and access
 * code held in uiState.
 */
package tournament

internal class TournamentEnterLogger(private val viewModel: TournamentDetailViewModel) {

    suspend operator fun invoke() = run {
        val data = viewModel.uiState.value.tournamentData
        // A null tournamentData turns both values into the text "null".
        val properties = mapOf(
            "tournament_id" to data?.id.toString(),
            "tournament_name" to data?.name.toString(),
        )
        viewModel.mixpanelTracker.track(
            "app_tournament_detail_enter_api_called",
            properties
        )

        viewModel.gameRepository.fetchGameData(
            viewModel.tournamentId, viewModel.uiState.value.accessCode
        )
    }
}
