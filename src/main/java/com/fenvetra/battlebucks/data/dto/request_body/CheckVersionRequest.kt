/*
 * Request body pairing a version string with a platform that defaults to android.
 */
package com.fenvetra.battlebucks.data.dto.request_body

data class CheckVersionRequest(
    val platform: String = "android",
    val version: String
)
