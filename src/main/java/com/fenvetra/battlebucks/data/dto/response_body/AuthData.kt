/*
 * Pairs an access token, read from the JSON key access_token, with a User, and both are required.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthData(
  @SerialName("access_token") val accessToken: String,
  val user: User
)
