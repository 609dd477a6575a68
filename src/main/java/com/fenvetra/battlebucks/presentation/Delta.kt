/*
 * Holds the player and opponent strings decoded from the analytics delta field.
 */
package com.fenvetra.battlebucks.presentation

import kotlinx.serialization.Serializable

@Serializable
internal data class Delta(
	val player: String,
	val opponent: String
)
