/*
 * Expects JSON shaped as data.message, since both required fields lack defaults.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class SetCharacterResponse (
    val data : SetCharacterData
)
