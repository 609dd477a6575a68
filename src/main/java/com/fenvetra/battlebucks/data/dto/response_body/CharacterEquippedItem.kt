/*
 * Holds one equipped item record, tying a slot name to an inventory id and nesting that inventory
 * entry's details.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class CharacterEquippedItem(
    @Serializable val id: String,
    @Serializable val slot: String,
    @Serializable val userInventoryId: String,
    @Serializable val createdAt: String,
    @Serializable val userItemInventory: UserItemInventory,
)
