/*
 * Serializable issue-report body with a required description and an optional type that defaults to
 * null.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class ReportIssueRequest(
    val description: String,
    val type: String? = null,
)
