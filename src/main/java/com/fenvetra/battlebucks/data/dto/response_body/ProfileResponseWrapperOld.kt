/*
 * Serializable profile response that carries a UserDetailModel and an optional token, which is
 * null when absent.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponseWrapperOld(
    val data: UserDetailModel,
    val token: String? = null
)
