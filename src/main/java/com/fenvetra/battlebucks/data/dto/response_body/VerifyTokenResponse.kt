/*
 * Decodes a token-verification reply whose inner payload holds a token and an optional existing
 * user.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class VerifyTokenResponse(
    val data: InnerVerifyToken
){
    @Serializable
    data class InnerVerifyToken(
        val token: String,
        val existingUser: ExistingUser?
    )
}
