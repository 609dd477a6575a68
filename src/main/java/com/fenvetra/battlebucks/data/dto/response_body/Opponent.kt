/*
 * A serializable opponent record whose JSON key _id is read into id.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Opponent(
    @SerialName("_id") val id: String,
    val username: String
)
