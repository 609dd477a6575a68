/*
 * Holds serializable match rules and game-server connection details, with built-in defaults for
 * both. The companion keeps four fixed presets that override only the match rules, so every preset
 * inherits the constructor's default server detail. fromGameName picks one preset by exact name,
 * falling back to DD.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * Both fields take their defaults when absent from input, but an explicit null still yields null,
 * so callers must handle null.
 */
@Serializable
data class MetaDataUnityModel(
    val matchConfigs: MatchConfigsDTO? = MatchConfigsDTO(
        minPlayerToStart = 2,
        maxPlayers = 2,
        gameDurationInMinutes = 15,
        roundDurationInSeconds = 300,
        minimumOpponent = 4,
        onGameOverRuleChoice = "GameOverOnMinPlayer",
        timerTickInSeconds = 10
    ),
    val nakamaServerDetail: NakamaServerDetailDTO? = NakamaServerDetailDTO(
        scheme = "https",
        host = "game-server.example",
        port = 7350,
        key = "defaultkey",
        timeoutInSeconds = 10
    )
){
    companion object{
        /**
         * Same as the constructor default except an 11-minute game, minimumOpponent 3 and a
         * 3-second tick.
         */
        val CC = MetaDataUnityModel(
            matchConfigs = MatchConfigsDTO(
                minPlayerToStart = 2,
                maxPlayers = 2,
                gameDurationInMinutes = 11,
                roundDurationInSeconds = 300,
                minimumOpponent = 3,
                onGameOverRuleChoice = "GameOverOnMinPlayer",
                timerTickInSeconds = 3
            )
        )

        /**
         * Differs from CC only in gameDurationInMinutes, 15 instead of 11.
         */
        val RR = MetaDataUnityModel(
            matchConfigs = MatchConfigsDTO(
                minPlayerToStart = 2,
                maxPlayers = 2,
                gameDurationInMinutes = 15,
                roundDurationInSeconds = 300,
                minimumOpponent = 3,
                onGameOverRuleChoice = "GameOverOnMinPlayer",
                timerTickInSeconds = 3
            )
        )

        /**
         * minimumOpponent is 0 here, against 3 in CC and RR.
         */
        val DD = MetaDataUnityModel(
            matchConfigs = MatchConfigsDTO(
                minPlayerToStart = 2,
                maxPlayers = 2,
                gameDurationInMinutes = 15,
                roundDurationInSeconds = 300,
                minimumOpponent = 0,
                onGameOverRuleChoice = "GameOverOnMinPlayer",
                timerTickInSeconds = 3
            )
        )

        /**
         * Holds the same values as DD but is a separate instance.
         */
        val GG = MetaDataUnityModel(
            matchConfigs = MatchConfigsDTO(
                minPlayerToStart = 2,
                maxPlayers = 2,
                gameDurationInMinutes = 15,
                roundDurationInSeconds = 300,
                minimumOpponent = 0,
                onGameOverRuleChoice = "GameOverOnMinPlayer",
                timerTickInSeconds = 3
            )
        )

        /**
         * Matching is exact and case-sensitive; null, "dualdrive" or any unknown name all return
         * DD, so an unrecognised game never fails.
         */
        fun fromGameName(gameName:String?): MetaDataUnityModel{
            return when(gameName){
                "DualDrive" -> {
                    DD
                }
                "ColorCube" -> {
                    CC
                }
                "RingRush" -> {
                    RR
                }
                "GalacticGlide" -> {
                    GG
                }
                else -> {
                    DD
                }
            }
        }
    }
}
