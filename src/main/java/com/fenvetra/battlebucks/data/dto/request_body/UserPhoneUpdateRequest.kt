/*
 * Serializable PlayerProfileUpdate body carrying one optional phone string, null by default.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class UserPhoneUpdateRequest(
    val phone: String? = null
) : PlayerProfileUpdate
