/*
 * Serializable envelope nesting a required GenericCommonResponse under the data key.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class GenericResponseWrapper(
    val data: GenericCommonResponse
)
