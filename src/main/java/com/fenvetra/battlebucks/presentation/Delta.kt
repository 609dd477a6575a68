/*
 * Holds the player and opponent strings decoded from the analytics delta field.
 */
package com.fenvetra.battlebucks.presentation

import app.billing2.DeltaSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DeltaSerializer::class)
internal data class Delta(
	val player: String,
	val opponent: String
)
