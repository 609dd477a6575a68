/*
 * Outer envelope whose required data key decodes into NemesisFriendsData, which in turn carries
 * the friends list.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class NemesisFriendsListing(
    val data: NemesisFriendsData,
)
