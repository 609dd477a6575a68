/*
 * Maps a server orientation string to UnityOrientation.
 */
package com.fenvetra.battlebucks.data.dto.response_body

/**
 * Matching is exact and case-sensitive, so null, lowercase or any other text gives UNDEFINED.
 */
fun String?.toOrientation(): UnityOrientation = when (this) {
    "LANDSCAPE" -> UnityOrientation.LANDSCAPE
    "PORTRAIT" -> UnityOrientation.PORTRAIT
    else -> UnityOrientation.UNDEFINED
}
