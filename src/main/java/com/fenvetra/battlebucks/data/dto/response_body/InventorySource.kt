/*
 * Fixed set of inventory sources; values() returns STORE, REWARD and GIFT in that order.
 */
package com.fenvetra.battlebucks.data.dto.response_body

enum class InventorySource {
    STORE,
    REWARD,
    GIFT,
}
