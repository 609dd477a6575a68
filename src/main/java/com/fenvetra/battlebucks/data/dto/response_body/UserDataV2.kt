/*
 * Holds a user record decoded from a JSON response body with kotlinx.serialization, including an
 * optional access token.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, username, updatedAt, lastLogin or createdAt is missing, while other absent
 * keys take their defaults. A missing dailyAdsWatched becomes 0, but an explicit null stays null.
 */
@Serializable
data class UserDataV2(
    val id: String,
    val username: String,
    val name: String? = null,
    val dob: String? = null,
    val avatar: UserAvatarDTO? = null,
    val address: String? = null,
    val socialLinks: List<String> = emptyList(),
    val fcmTokens: List<FcmTokenDTO> = emptyList(),
    val updatedAt: String,
    val referralCode: String?=null,
    val referredBy: String?=null,
    val lastLogin: String,
    val deletedAt: String?=null,
    val createdAt: String,
    val dailyAdsWatched:Int?= 0,
    @SerialName("access_token")
    val accessToken: String? = null
)
