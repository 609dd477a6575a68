/*
 * Describes how much of one store item a user owns, plus its source, consumable flag and the
 * nested StoreItem itself.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class UserItemInventory(
    @Serializable val id: String,
    @Serializable val storeItemId: String,
    @Serializable val quantity: Int,
    @Serializable val source: String,
    @Serializable val isConsumable: Boolean,
    @Serializable val storeItem: StoreItem,
)
