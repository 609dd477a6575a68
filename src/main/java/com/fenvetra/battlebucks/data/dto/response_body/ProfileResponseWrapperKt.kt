/*
 * Converts a UserDetailV2 into a UserDetailModel by copying fields and reducing the nested trophy
 * data to a single count.
 */
@file:JvmName("ProfileResponseWrapperKt")

package com.fenvetra.battlebucks.data.dto.response_body

/**
 * Arguments are passed by position, so their order must match UserDetailModel's constructor
 * parameters.
 */
fun UserDetailV2.toUserDetail(): UserDetailModel {
    // The remaining trailing parameters of UserDetailModel keep their defaults.
    return UserDetailModel(
        username,
        isEmailVerified,
        createdAt,
        updatedAt,
        id,
        name,
        dob,
        email,
        avatar,
        tier,
        rank,
        referralCode,
        totalWinnings,
        gamesPlayed,
        trophies?.leaderboard?.firstOrNull()?.trophies,
        peakTrophies,
        socialLinks,
        phone,
        selectedCharacter,
        address
    )
}
