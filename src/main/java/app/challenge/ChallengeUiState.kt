/*
 * A battle challenge as its screens show it: the challenge's details (entry fee, progress, tries,
 * status, start and end times and its leaderboard entries, all of which may be missing while it
 * loads), its reward, its banner, and whether it is loading or failed with a message.
 */
package app.challenge

import status.TournamentStatus

data class ChallengeUiState(
    val details: ChallengeDetails? = null,
    val reward: Int? = null,
    val banner: String? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
)

data class ChallengeDetails(
    val entryFee: Int? = null,
    val progress: ChallengeProgress? = null,
    val maxAttempts: Int? = null,
    val attemptsUsed: Int? = null,
    val status: TournamentStatus? = null,
    val startsAt: String? = null,
    val endsAt: String? = null,
    val entries: List<Any?>? = null,
)

/** current: the player's score so far; stage: the stage reached, counted from 0. */
data class ChallengeProgress(val current: Int? = null, val stage: Int? = null)
