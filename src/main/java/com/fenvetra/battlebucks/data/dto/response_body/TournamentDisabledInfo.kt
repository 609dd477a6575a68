/*
 * The server's answer to whether tournaments are switched off for now.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class TournamentDisabledInfo(val disable: Boolean = false) {
    fun isDisable(): Boolean = disable
}
