/*
 * Holds the user record returned by signup; phone and email may arrive as JSON null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class SignupResponse(
    val username: String,
    val phone: String?,
    val email: String?,
    val _id: String,
    val updatedAt: String,
    val createdAt: String,
    val __v: Int
)
