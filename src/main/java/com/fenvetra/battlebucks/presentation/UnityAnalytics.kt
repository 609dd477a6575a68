/*
 * JSON shape for analytics messages: key becomes the event name, value its properties.
 */
package com.fenvetra.battlebucks.presentation

import app.billing2.UnityAnalyticsSerializer
import kotlinx.serialization.Serializable

@Serializable(with = UnityAnalyticsSerializer::class)
internal data class UnityAnalytics(
	val key: String, val value: UnityAnalyticsValues
)
