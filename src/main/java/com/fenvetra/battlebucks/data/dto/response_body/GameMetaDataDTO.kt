/*
 * Carries optional match configuration and server details, both null when absent from the
 * serialized input.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class GameMetaDataDTO(
    val matchConfigs: MatchConfigsDTO? = null,
    val nakamaServerDetail: NakamaServerDetailDTO? = null
)
