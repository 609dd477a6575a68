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
        minPlayerCount = 2,
        maxPlayerCount = 2,
        matchMakeWaitTime = 15,
        gamePlayTime = 300,
        countDown = 4,
        gameOverCondition = "GameOverOnMinPlayer",
        gameOverConditionWaitTime = 10
    ),
    val nakamaServerDetail: NakamaServerDetailDTO? = NakamaServerDetailDTO(
        scheme = "https",
        host = "game-server.example",
        port = 7350,
        serverKey = "defaultkey",
        socketConnectionTimeOut = 10
    )
){
    companion object{
        /**
         * Same as the constructor default except matchMakeWaitTime 11, countDown 3 and
         * gameOverConditionWaitTime 3.
         */
        val CC = MetaDataUnityModel(
            matchConfigs = MatchConfigsDTO(
                minPlayerCount = 2,
                maxPlayerCount = 2,
                matchMakeWaitTime = 11,
                gamePlayTime = 300,
                countDown = 3,
                gameOverCondition = "GameOverOnMinPlayer",
                gameOverConditionWaitTime = 3
            )
        )

        /**
         * Differs from CC only in matchMakeWaitTime, 15 instead of 11.
         */
        val RR = MetaDataUnityModel(
            matchConfigs = MatchConfigsDTO(
                minPlayerCount = 2,
                maxPlayerCount = 2,
                matchMakeWaitTime = 15,
                gamePlayTime = 300,
                countDown = 3,
                gameOverCondition = "GameOverOnMinPlayer",
                gameOverConditionWaitTime = 3
            )
        )

        /**
         * countDown is 0 here, against 3 in CC and RR.
         */
        val DD = MetaDataUnityModel(
            matchConfigs = MatchConfigsDTO(
                minPlayerCount = 2,
                maxPlayerCount = 2,
                matchMakeWaitTime = 15,
                gamePlayTime = 300,
                countDown = 0,
                gameOverCondition = "GameOverOnMinPlayer",
                gameOverConditionWaitTime = 3
            )
        )

        /**
         * Holds the same values as DD but is a separate instance.
         */
        val GG = MetaDataUnityModel(
            matchConfigs = MatchConfigsDTO(
                minPlayerCount = 2,
                maxPlayerCount = 2,
                matchMakeWaitTime = 15,
                gamePlayTime = 300,
                countDown = 0,
                gameOverCondition = "GameOverOnMinPlayer",
                gameOverConditionWaitTime = 3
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
