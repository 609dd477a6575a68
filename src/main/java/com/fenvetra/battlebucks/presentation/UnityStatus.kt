/*
 * JSON shape of status messages; GameActivity acts only on status, and reason defaults to null
 * when absent.
 */
package com.fenvetra.battlebucks.presentation

import kotlinx.serialization.Serializable

@Serializable
internal data class UnityStatus(
	val status: String, val reason: String? = null
)
