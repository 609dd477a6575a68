/*
 * Holds one battle road tier as stored locally and converts it, field by field, into the
 * SolmeNo response model; kotlinx.serialization reads and writes it.
 */
package com.fenvetra.battlebucks.data.dto.local_dto

import com.fenvetra.battlebucks.data.dto.response_body.SolmeNo
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNoReward
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id property uses the JSON key "_id"; every other property keeps its own name.
 */
@Serializable
data class SolmeNoEntity(
    @SerialName("_id") val id: String,
    val tier: String,
    val minTrophies: Int,
    val rewards: List<SolmeNoReward>,
    val icon: String
) {
    /**
     * Because the extension lives in the companion object, callers outside the class must import
     * it through SolmeNoEntity.Companion.
     */
    companion object {
        /**
         * Converts this entity to a [SolmeNo] object.
         *
         * @return [SolmeNo] object corresponding to this entity
         */

        fun SolmeNoEntity.toSolmeNo(): SolmeNo {
            return SolmeNo(
                id = id,
                tier = tier,
                minTrophies = minTrophies,
                rewards = rewards,
                icon = icon
            )
        }
    }
}
