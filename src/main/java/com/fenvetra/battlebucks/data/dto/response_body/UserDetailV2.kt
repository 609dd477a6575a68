/*
 * Holds a user's profile decoded from a JSON response body with kotlinx.serialization, in one
 * immutable value.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model.Address

/**
 * Only username and the "_id" key (read into id) are required. Every other property defaults to
 * null, so a response that omits them still decodes, while a missing username or _id makes
 * decoding fail.
 */
@Serializable
data class UserDetailV2 (
    val username: String,
    val isEmailVerified : Boolean? = null,
    val createdAt :String? = null,
    val updatedAt :String? = null,
    @SerialName("_id") val id : String,
    val name :String? = null,
    val dob :String? = null,
    val email :String? = null,
    val avatar :String? = null,
    val tier :TierModel? = null,
    val rank :Int? = null,
    val referralCode :String? = null,
    val totalWinnings : Int? = null,
    val gamesPlayed : Int? = null,
    val trophies : UserTrophyInfo? = null,
    val peakTrophies :Int? = null,
    val socialLinks : List<SocialLink>? = null,
    val phone : String? = null,
    val selectedCharacter:String? = null,
    val address: Address? = null,
)
