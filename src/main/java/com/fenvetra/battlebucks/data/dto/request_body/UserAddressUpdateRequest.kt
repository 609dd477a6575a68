/*
 * Serializable body, usable wherever a PlayerProfileUpdate is expected, carrying an optional
 * address encoded through AddressSerializer.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable
import app.model.Address
import app.model.AddressSerializer

@Serializable
data class UserAddressUpdateRequest(
    @Serializable(with = AddressSerializer::class)
    val address: Address? = null
) : PlayerProfileUpdate
