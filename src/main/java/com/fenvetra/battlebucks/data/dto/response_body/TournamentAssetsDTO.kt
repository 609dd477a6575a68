/*
 * Holds a tournament's desktop, mobile, title and highlight strings for kotlinx.serialization;
 * highlight alone has a default, null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class TournamentAssetsDTO(
    val desktop: String?,
    val mobile: String?,
    val title : String?,
    val highlight: String? = null
)
