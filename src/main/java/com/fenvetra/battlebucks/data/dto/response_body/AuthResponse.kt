/*
 * Wraps an authentication reply: a success flag, optional AuthData, a message, an error and a
 * status code.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing JSON key decodes as false or null.
 */
@Serializable
data class AuthResponse(
  val isSuccess: Boolean? = false,
  val data: AuthData? = null,
  val message: String? = null,
  val error: String? = null,
  val statusCode: Int? = null
)
