/*
 * Serializable record linking a user to a tournament, with entry and try counts, score, status and
 * timestamps; only metadata may be missing from decoded input, and it then defaults to null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import ff.m
import kotlinx.serialization.Serializable

@Serializable
data class TournamentProfileDTO(
    val id: String,
    val tournamentId: String,
    val userId: String,
    val entriesCount: Int,
    val triesCount: Int,
    val score: Int,
    val status: String,
    val metadata: m? = null,
    val createdAt: String,
    val updatedAt: String
)
