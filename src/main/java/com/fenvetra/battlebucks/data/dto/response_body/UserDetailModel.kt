/*
 * Holds a user's profile as a kotlinx.serialization model, where only the identity fields must be
 * present and every other field may be absent.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import app.model.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if username or the "_id" key is missing, because they have no defaults. Other
 * absent fields become null, except the KYC and PAN flags, which become false.
 */
@Serializable
data class UserDetailModel(
    val username: String,
    val isEmailVerified: Boolean? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    @SerialName("_id")
    val id: String,
    val name:String? = null,
    val dob: String? = null,
    val email: String? = null,
    val avatar: String? = null,
    val tier: TierModel? = null,
    val rank: Int? = null,
    val referralCode: String? = null,
    val totalWinnings: Int? = null,
    val gamesPlayed: Int? = null,
    val trophies: Int? = null,
    val peakTrophies: Int? = null,
    val socialLinks: List<SocialLink>? = null,
    val phone: String? = null,
    val selectedCharacter: String? = null,
    val address: Address? = null,
    val isKycVerified: Boolean = false,
    val isPanVerified: Boolean = false,
    val age: Int? = null
)
