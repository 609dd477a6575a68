/*
 * Enumerates orientations; UNDEFINED is the value that is neither landscape nor portrait.
 */
package com.fenvetra.battlebucks.data.dto.response_body

enum class UnityOrientation {
    LANDSCAPE,
    PORTRAIT,
    UNDEFINED
}
