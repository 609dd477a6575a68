/*
 * JSON shape for analytics messages: key becomes the event name, value its properties.
 */
package com.fenvetra.battlebucks.presentation

import kotlinx.serialization.Serializable

@Serializable
internal data class UnityAnalytics(
	val key: String, val value: UnityAnalyticsValues
)
