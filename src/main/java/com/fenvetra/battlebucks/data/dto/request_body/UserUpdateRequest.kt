/*
 * Serializable partial profile update: every field defaults to null, so a caller fills in only
 * what changes.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class UserUpdateRequest(
    val avatar: String ?= null,
    val dob: String ? = null,
    val name: String ?= null,
    val username: String ?= null,
    val email: String ?= null,
    val referrerCode: String ? = null
) : PlayerProfileUpdate
