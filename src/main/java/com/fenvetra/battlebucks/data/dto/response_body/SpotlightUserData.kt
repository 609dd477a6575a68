/*
 * Decodes a spotlight user from JSON, reading id from the "_id" key; a missing avatar or name
 * becomes null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpotlightUserData(
    @SerialName("_id")
    val id: String,
    val avatar: String? = null,
    val username: String,
    val name: String? = null
)
