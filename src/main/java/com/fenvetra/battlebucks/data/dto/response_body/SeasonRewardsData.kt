/*
 * Serializable response body pairing one SeasonReward under data with PaginationMetaDTO under
 * meta.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class SeasonRewardsData(
    val data: SeasonReward,
    val meta: PaginationMetaDTO
)
