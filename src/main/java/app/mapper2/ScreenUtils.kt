/*
 * Turns the player's profile as the server sends it into the user detail the app keeps in its
 * preferences (callers reach it as ScreenUtils.toUserDetail or as an extension), and the season
 * info into the dashboard's model, and a notification into the notification screen's.
 */
package app.mapper2

import app.model.NotificationInnerDataModel
import com.fenvetra.battlebucks.data.dto.response_body.FriendRequestData
import app.model.NotificationModel
import app.model.SeasonInfoModel
import app.model.TournamentLeaderBoardModel
import app.model.TournamentProfileModel
import com.fenvetra.battlebucks.data.dto.response_body.LeaderboardEntryDTO
import com.fenvetra.battlebucks.data.dto.response_body.NotificationDto
import com.fenvetra.battlebucks.data.dto.response_body.UserLeaderBoard
import app.model.SeasonLeaderBoardModel
import com.fenvetra.battlebucks.data.dto.response_body.SeasonInfoDTO
import com.fenvetra.battlebucks.data.dto.response_body.SocialLink
import com.fenvetra.battlebucks.data.dto.response_body.TournamentLeaderboardEntryDTO
import com.fenvetra.battlebucks.data.dto.response_body.PlayerProfileDTO
import com.fenvetra.battlebucks.data.dto.response_body.TournamentProfileDTO
import com.fenvetra.battlebucks.data.dto.response_body.UserDetailModel

object ScreenUtils {
    @JvmStatic
    fun toUserDetail(dto: PlayerProfileDTO) = UserDetailModel(
        username = dto.username ?: "",
        id = dto.id ?: "",
        name = dto.name,
        dob = dto.dob,
        email = dto.email.ifEmpty { null },
        avatar = dto.avatar?.svg ?: dto.avatar?.png,
        referralCode = dto.referralCode,
        socialLinks = dto.socialLinks?.mapNotNull { link ->
            link.platform?.let { SocialLink(it, link.link ?: "", link.private ?: false) }
        },
        phone = dto.phone,
        selectedCharacter = dto.selectedCharacter,
        address = dto.address,
        isKycVerified = dto.isAdhaarVerified,
        isPanVerified = dto.isPANVerified,
        age = dto.age,
    )

    /** A notification as the notification screen lists it; missing inner fields become empty. */
    @JvmStatic
    fun toNotificationModel(dto: NotificationDto) = NotificationModel(
        dto.id, dto.body,
        dto.data.let {
            NotificationInnerDataModel(
                it.name ?: "", it.rank ?: 0, it.prize ?: "", it.tournamentId ?: "", it.mobile ?: "", it.type ?: "", it.action ?: "",
                if (it.userID != null && it.username != null) FriendRequestData(it.userID, it.username, it.avatar) else null,
                it.gameID, it.gameName, it.opponentAvatar, it.opponentID, it.opponentUsername, it.orientation,
            )
        },
        dto.read, dto.userId, dto.createdAt, dto.updatedAt
    )

    /** A season leaderboard row as the leaderboard's rows (PrizeRowItem) read it; missing counts become 0. */
    @JvmStatic
    fun toLeaderboardEntry(dto: LeaderboardEntryDTO) = SeasonLeaderBoardModel(
        dto.score ?: 0, dto.rank ?: 0, dto.trophies ?: 0, dto.user?.name, dto.user?.username, dto.user?.avatar, dto.userId, dto.rewards.orEmpty()
    )

    /** A tournament leaderboard row as the ranking tab lists it; missing counts become 0. */
    @JvmStatic
    fun mapToUiState(dto: TournamentLeaderboardEntryDTO) = TournamentLeaderBoardModel(
        dto.score ?: 0, dto.rank ?: 0, dto.trophies ?: 0, dto.user?.name, dto.user?.username,
        dto.entriesCount ?: 0, dto.triesCount ?: 0, dto.user?.avatar, dto.userId
    )

    /** The season as the dashboard keeps it: the server's start and end dates as its times. */
    @JvmStatic
    fun toSeasonInfo(dto: SeasonInfoDTO) = SeasonInfoModel(
        dto.id, dto.name, dto.description, dto.image, dto.status, dto.startDate, dto.endDate, dto.metadata, dto.createdAt, dto.updatedAt
    )

    /** The player's tournament profile as the tournament model keeps it (metadata as JSON text, as the table does). */
    @JvmStatic
    fun toTournamentProfile(dto: TournamentProfileDTO) = TournamentProfileModel(
        dto.id, dto.tournamentId, dto.userId, dto.entriesCount, dto.triesCount, dto.score, dto.status, dto.metadata?.toString(), dto.createdAt, dto.updatedAt
    )
}

fun PlayerProfileDTO.toUserDetail() = ScreenUtils.toUserDetail(this)
