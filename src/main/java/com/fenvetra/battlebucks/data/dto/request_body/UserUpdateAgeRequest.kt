/*
 * Serializable PlayerProfileUpdate body carrying one optional age, held as a string, null by
 * default.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class UserUpdateAgeRequest(
    val age: String? = null
) : PlayerProfileUpdate
