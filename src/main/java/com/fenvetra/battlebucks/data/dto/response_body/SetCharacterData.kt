/*
 * Carries only a message string, nested by SetCharacterResponse under its data key.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class SetCharacterData(
    val message:String
)
