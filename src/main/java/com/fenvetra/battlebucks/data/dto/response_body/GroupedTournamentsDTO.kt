/*
 * Holds tournament lists split into live, upcoming and expired groups, all three required for
 * kotlinx.serialization decoding.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class GroupedTournamentsDTO(
    val live: List<TournamentDTO>,
    val upcoming: List<TournamentDTO>,
    val expired: List<TournamentDTO>
)
