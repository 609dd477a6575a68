/*
 * Holds a player's profile decoded with kotlinx.serialization: identity, verification flags,
 * avatar, address, social links and an optional access token.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model.Address

/**
 * Every property has a default, so absent keys decode to null, false, zero or an empty email;
 * accessToken alone reads the snake_case access_token key.
 */
@Serializable
data class PlayerProfileDTO(
    val id: String? = null,
    val username: String? = null,
    val email: String = "",
    val referralCode: String? = null,
    val name: String? = null,
    val age: Int? = null,
    val dob: String? = null,
    val selectedCharacter: String? = null,
    val avatar: UserAvatarDTO? = null,
    val isAdhaarVerified: Boolean = false,
    val isPANVerified: Boolean = false,
    val address: Address? = null,
    val socialLinks: List<SocialLinkDTO>? = null,
    val dailyAdsWatched: Int? = 0,
    val phone: String? = null,
    @SerialName("access_token")
    val accessToken: String? = null,
)
