/*
 * Groups the GameModeModel entries under one id into competitive, friendly and practice lists.
 */
package com.fenvetra.battlebucks.data.dto.local_dto

import app.model.GameModeModel

data class GameModesEntity(
    val id: String,
    val competitive: List<GameModeModel>,
    val friendly: List<GameModeModel>,
    val practice: List<GameModeModel>
)
