/*
 * Property set of an analytics message; GameActivity forwards each field as a string except gamma.
 */
package com.fenvetra.battlebucks.presentation

import app.billing2.UnityAnalyticsValuesSerializer
import kotlinx.serialization.Serializable

@Serializable(with = UnityAnalyticsValuesSerializer::class)
internal data class UnityAnalyticsValues(
	val gamma: Int,
	val alpha: String,
	val beta: String,
	val delta: Delta,
	val zeta: String,
	val eta: String,
	val theta: Double,
	val iota: String,
)
