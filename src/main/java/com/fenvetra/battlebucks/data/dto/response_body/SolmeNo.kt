/*
 * Decoded tier record with trophy threshold, rewards and icon, which maps field for field into
 * SolmeNoEntity.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import com.fenvetra.battlebucks.data.dto.local_dto.SolmeNoEntity
import kotlinx.serialization.Serializable

@Serializable
data class SolmeNo(
    val id: String,
    val tier: String,
    val minTrophies : Int,
    val rewards : List<SolmeNoReward>,
    val icon: String
){
    companion object{
        /**
         * Arguments are passed by position, so their order must match the SolmeNoEntity
         * constructor parameters.
         */
        fun SolmeNo.toSolmeNoEntity():SolmeNoEntity{
            return SolmeNoEntity(
                id, tier, minTrophies, rewards, icon
            )
        }
    }
}
