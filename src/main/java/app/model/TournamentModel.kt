/*
 * Holds one tournament's serializable data and derives its current states from it. The derived
 * properties read the nested profile, which carries the user's own entry and try counts and
 * subscription status, and fall back to zero or false when no profile is present. The entry state
 * depends on both the counts and hasEntries, so changes to one must be checked against the other.
 */
package app.model

import com.fenvetra.battlebucks.data.dto.response_body.PrizeResult
import com.fenvetra.battlebucks.data.dto.response_body.TrophyDistributionRules
import entry.TournamentEntryStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import status.TournamentStatus
import tournament.Disabled
import tournament.NeedToReEnter
import tournament.ReadyToEnter
import tournament.ReadyToPlay

/**
 * Properties with default values may be left out of decoded input and take those defaults, while
 * the others must be present.
 */
@Serializable
data class TournamentModel(
    val id: String,
    val seasonId: String,
    val scoringCriteria: String,
    val name: String,
    val description: String,
    val image: String,
    val assets: TournamentAssetsModel? = null,
    val startDate: String,
    val endDate: String,
    val maxEntriesPerUser: Int,
    val maxTriesPerEntry: Int,
    val isHighlighted: Boolean,
    val priority: Int,
    val status: String,
    val participantCount: Int = 0,
    val registrationFeeCoins: Int = 0,
    val registrationFeeGems: Int = 0,
    val tournamentProfile: TournamentProfileModel? = null,
    val gameId: String = "",
    val game: GameModel? = null,
    val prizeDistributionResult: List<PrizeResult>? = null,
    val tries: Int? = null,
    val entries: Int? = null,
    val maxEntries: Int? = null,
    val maxTries: Int? = null,
    val trophyDistributionRules: TrophyDistributionRules? = null,
    val type: String? = null
) {

    /**
     * The local tries and entries hide the constructor properties of the same names, so only the
     * profile counts are used. With maxTriesPerEntry 3 and maxEntriesPerUser 2: no profile gives 0
     * tries, and 0 is not 3, so ReadyToEnter; 1 entry and 3 tries gives NeedToReEnter; 2 entries
     * and 3 tries gives Disabled; 1 entry and 1 try gives ReadyToPlay.
     */
    val entryStatus: TournamentEntryStatus
        get() {
            val tries = tournamentProfile?.triesCount ?: 0
            val entries = tournamentProfile?.entriesCount ?: 0

            if (!hasEntries) {
                if (tries != maxTriesPerEntry || entries >= maxEntriesPerUser) {
                    return ReadyToEnter.INSTANCE
                }
            }

            return if (tries == maxTriesPerEntry && entries < maxEntriesPerUser) {
                NeedToReEnter.INSTANCE
            } else if (tries == maxTriesPerEntry && entries == maxEntriesPerUser) {
                Disabled("NO TRIES LEFT")
            } else {
                ReadyToPlay.INSTANCE
            }
        }


    val tournamentStatus: TournamentStatus
        get() {
            // Matching is exact and case-sensitive, so any other text, such as "active", maps to
            // NONE.
            return when (this.status) {
                "CONCLUDED" -> TournamentStatus.CONCLUDED
                "ACTIVE" -> TournamentStatus.ACTIVE
                "UPCOMING" -> TournamentStatus.UPCOMING
                else -> TournamentStatus.NONE
            }
        }

    /**
     * A missing profile counts as zero entries.
     */
    val hasEntries: Boolean
        get() = (tournamentProfile?.entriesCount ?: 0) >= 1

    /**
     * This is false when there is no profile.
     */
    val isSubscribed: Boolean
        get() = tournamentProfile?.status == "SUBSCRIBED"

    /** The same data under the names the tournament page reads. */
    val title: String get() = name
    val startTime: String get() = startDate
    val endTime: String get() = endDate
    val gameType: String? get() = type

    /** The server sends no access code with a tournament, so none asks for one. */
    val accessCode: String? get() = null
    val isAccessCodeRequired: Boolean get() = accessCode != null

    /** The prizes of a concluded tournament, ranked, or null before it ends. */
    fun getLeaderBoardInfo(): List<PrizeResult>? = prizeDistributionResult

    fun getLeaderboardTiers(): TrophyDistributionRules? = trophyDistributionRules

    /** True once the user has a prize of this tournament. */
    fun hasReward(): Boolean = prizeDistributionResult?.any { it.userId == tournamentProfile?.userId } == true

    companion object {
        // Used by TournamentModelSerializer: only element 20, prizeDistributionResult, is read here
        @JvmField
        val childSerializers = arrayOfNulls<KSerializer<*>>(27).also { it[20] = ListSerializer(PrizeResult.serializer()) }
    }
}
