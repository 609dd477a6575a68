/*
 * Serializable PlayerProfileUpdate body carrying one optional dob string, null by default.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class UserUpdateDobRequest(
    val dob: String? = null
) : PlayerProfileUpdate
