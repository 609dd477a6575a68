/*
 * Describes a season with its display text, image, status, and start and end times.
 */
package app.model

import ff.m
import kotlinx.serialization.Serializable

/**
 * metadata is optional and defaults to null, and the status and all times stay as unparsed
 * strings.
 */
@Serializable
data class SeasonInfoModel(
    val id: String,
    val name: String,
    val description: String,
    val image: String,
    val status: String,
    val startTime: String,
    val endTime: String,
    val metadata: m? = null,
    val createdAt: String,
    val updatedAt: String
)
