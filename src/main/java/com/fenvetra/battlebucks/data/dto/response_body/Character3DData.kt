/*
 * Holds a character, its source store item, its equipped items and its timestamps as plain
 * strings.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every value must be supplied.
 */
@Serializable
data class Character3DData(
    @Serializable
    val id: String,
    @Serializable
    val name: String,
    @Serializable
    val isActive: Boolean,
    @Serializable
    val fromStoreItem: StoreItem,
    @Serializable
    val characterEquippedItems: List<CharacterEquippedItem>,
    @Serializable
    val createdAt: String,
    @Serializable
    val updatedAt: String
)
