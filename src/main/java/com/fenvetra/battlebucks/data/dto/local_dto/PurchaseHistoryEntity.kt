/*
 * Holds one stored purchase record as an immutable value; id defaults to 0, while the auto-renew
 * flag and developer payload may be null.
 */
package com.fenvetra.battlebucks.data.dto.local_dto

/**
 * Equality compares every field, id included.
 */
data class PurchaseHistoryEntity(
    val id: Long = 0,
    val productId: String,
    val purchaseToken: String,
    val orderId: String,
    val packageName: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean? = null,
    val signature: String,
    val originalJson: String,
    val developerPayload: String? = null,
)
