/*
 * JSON shape of status messages; GameActivity acts only on status, and reason defaults to null
 * when absent.
 */
package com.fenvetra.battlebucks.presentation

import app.billing2.UnityStatusSerializer
import kotlinx.serialization.Serializable

@Serializable(with = UnityStatusSerializer::class)
internal data class UnityStatus(
	val status: String, val reason: String? = null
)
