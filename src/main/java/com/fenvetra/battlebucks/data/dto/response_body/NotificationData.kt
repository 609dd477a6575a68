/*
 * Models one notification as returned by the API and derives display values and typed payloads
 * from it on each access. The free-form data element stays raw. friendRequest, tournamentStarted
 * and tournamentConclude each re-encode it through JsonUtils.json and decode the text into their
 * own type. incomingChallenge instead flattens it into a map and builds an
 * IncomingChallengeResponse field by field. notificationType maps title to a NotificationType. No
 * getter caches its result, so every read re-parses createdAt or data.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import java.time.Duration
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import util.ApiSuccessSerializer
import app.util3.JsonUtils

/**
 * The _id key from the payload is exposed as id. data is nullable and may hold any JSON shape,
 * because its meaning depends on title.
 */
@Serializable
data class NotificationData(
    @SerialName("_id") val id: String,
    val body: String,
    @Serializable(with = ApiSuccessSerializer::class)
    val data: JsonElement?,
    val read: Boolean,
    val title: String,
    val user: String,
    val action: String?,
    val createdAt: String,
){

    /**
     * The as? cast yields null whenever data isn't a MutableMap instance.
     */
    private val mappedData: MutableMap<String, Any?>?
        get() = data as? MutableMap<String, Any?>

    val notificationTimeOut : String
        get() {

            // Instant.parse accepts only ISO-8601 UTC text such as 2024-01-01T10:00:00Z, and
            // throws on anything else, so this getter fails on a malformed createdAt.
            val instant = Instant.parse(createdAt)
            val duration = Duration.between(instant, Instant.now())
            val days = duration.toDays()
            val hours = duration.toHours() % 24
            val minutes = duration.toMinutes() % 60

            // Only the largest unit is shown. 1 day 3 hours gives "1d", and 2 hours 5 minutes
            // gives "2h". Exactly 1 minute gives "1m", and under a minute gives "<1m". A createdAt
            // in the future makes every value negative and also gives "<1m".
            return if (days > 0) "$days"+"d"
            else if (hours > 0) "$hours"+"h"
            else if (minutes > 0) "$minutes"+"m"
            else "<1m"

        }

    // Both tournament-concluded titles are reported as TournamentConcludedWinner.
    val notificationType: NotificationType
        get() = when(title) {
            // Titles must match the enum constant names exactly, including case. Any other title
            // becomes Unknown.
            NotificationType.TournamentConcludedWinner.name,
            NotificationType.TournamentConcludedPlayer.name -> NotificationType.TournamentConcludedWinner
            NotificationType.IncomingFriendRequest.name -> NotificationType.IncomingFriendRequest
            NotificationType.FriendRequestAccepted.name -> NotificationType.FriendRequestAccepted
            NotificationType.IncomingFriendlyChallenge.name -> NotificationType.IncomingFriendlyChallenge
            NotificationType.TournamentStarted.name -> NotificationType.TournamentStarted
            else -> NotificationType.Unknown
        }

    /**
     * On a failed encode the data falls back to "{}", and on a failed decode the result is null,
     * so callers see null rather than an exception. A null data encodes as the JSON literal null,
     * which cannot decode into FriendRequestData.
     */
    val friendRequest: FriendRequestData?
        get() {
            return try {
                val encoded =
                    try {
                        JsonUtils.json.encodeToString<JsonElement?>(
                            data
                        )
                    } catch (e: Exception) {
                        e.message
                        "{}"
                    }

                try {
                    JsonUtils.json.decodeFromString<FriendRequestData>(encoded)
                } catch (e: Exception) {

                    e.message
                    null
                }

            } catch (e: Exception) {
                e.toString()
                null
            }
        }



    val incomingChallenge: IncomingChallengeResponse?
        get() =
            runCatching {
                // A non-object data, including null, becomes an empty map, so every lookup below
                // misses.
                val mappedDataRaw =
                    try {
                        val element =
                            JsonUtils.json.encodeToJsonElement<JsonElement?>(
                                data
                            )
                        if (element is JsonObject) {
                            // Each value is converted by JsonUtils.toPlainObject, so the lookups
                            // below compare and print plain values rather than JsonElements.
                            element.mapValues { (_, value) ->
                                JsonUtils.toPlainObject(value)
                            }
                        } else {
                            emptyMap()
                        }
                    } catch (e: Exception) {
                        e.message
                        emptyMap()
                    }

                val mappedData = mappedDataRaw.toMutableMap()
                mappedData.toString()
                // A missing key gives null, and null.toString() is the text "null", so these
                // fields never end up as Kotlin null.
                val gameId = mappedData["gameID"].toString()
                val gameName = mappedData["gameName"].toString()
                val oppAvatar = mappedData["opponentAvatar"].toString()
                val oppId = mappedData["opponentID"].toString()
                val oppName = mappedData["opponentUsername"].toString()
                // The game mode is sent as the ordinal of OneVsOne, turned into a string.
                val gameMode = GameModeCode.OneVsOne.ordinal
                // Only a value equal to the string PORTRAIT gives portrait. A missing key or any
                // other value gives LANDSCAPE.
                val oriendtaion = if (mappedData["orientation"] == "PORTRAIT") "PORTRAIT" else "LANDSCAPE"

                // runCatching turns any exception thrown while building this into a null result.
                IncomingChallengeResponse("0", "true", gameId, gameName, null,null,"$gameMode","false",oppAvatar, oppId,oppName,null,oriendtaion,null,null)

            }.getOrNull()


    /**
     * Uses the same encode-then-decode steps and null fallbacks as friendRequest, targeting
     * TournamentStarted.
     */
    val tournamentStarted: TournamentStarted?
        get() {
            return try {
                val encoded =
                    try {
                        JsonUtils.json.encodeToString<JsonElement?>(
                            data
                        )
                    } catch (e: Exception) {
                        e.message
                        "{}"
                    }

                try {
                    JsonUtils.json.decodeFromString<TournamentStarted>(encoded)
                } catch (e: Exception) {

                    e.message
                    null
                }

            } catch (e: Exception) {
                e.toString()
                null
            }

        }

    /**
     * Uses the same encode-then-decode path as friendRequest, producing TournamentConcludeData, or
     * null on failure.
     */
    val tournamentConclude: TournamentConcludeData?
        get() {
            return try {
                val encoded =
                    try {
                        JsonUtils.json.encodeToString<JsonElement?>(
                            data
                        )
                    } catch (e: Exception) {
                        e.message
                        "{}"
                    }

                try {
                    JsonUtils.json.decodeFromString<TournamentConcludeData>(encoded)
                } catch (e: Exception) {

                    e.message
                    null
                }

            } catch (e: Exception) {
                e.toString()
                null
            }

        }

}
