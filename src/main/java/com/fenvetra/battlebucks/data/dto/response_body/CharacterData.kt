/*
 * Character selection response; missing keys decode as no unlocked characters and no selection.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class CharacterData(
    val unlockedCharacters: List<AvatarModel> = emptyList(),
    val selectedCharacter: AvatarModel? = null
)
