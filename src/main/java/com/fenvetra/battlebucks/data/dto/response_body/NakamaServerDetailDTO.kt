/*
 * Holds server connection settings for kotlinx.serialization; every field has a default, so a key
 * missing from decoded input keeps its default value.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class NakamaServerDetailDTO (
    val scheme:String ="https",
    val host:String = "game-server.example",
    val port:Int=7350,
    val serverKey:String="defaultkey",
    val socketConnectionTimeOut:Int = 10
)
