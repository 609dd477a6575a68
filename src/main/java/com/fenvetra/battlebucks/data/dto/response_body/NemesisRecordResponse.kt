/*
 * Serializable envelope that unwraps one NemesisRecordDetail from the JSON "data" key.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class NemesisRecordResponse(
    val data: NemesisRecordDetail
)
