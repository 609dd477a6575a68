/*
 * Serializable integer win and loss counts paired with the FriendUser in nemesis.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class NemesisRecordDetail(
    val losses: Int,
    val wins: Int,
    val nemesis: FriendUser
)
