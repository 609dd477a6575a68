/*
 * Describes a named scoring rule for a game, with optional table metadata.
 */
package app.model

import com.fenvetra.battlebucks.data.dto.response_body.TableMetaDataDTO
import kotlinx.serialization.Serializable

/**
 * tableMetaData defaults to null, so it may be absent when decoded, and the timestamps stay as raw
 * strings.
 */
@Serializable
data class ScoringCriteriaModel(
    val id: String,
    val name: String,
    val tableMetaData: TableMetaDataDTO? = null,
    val gameId: String,
    val createdAt: String,
    val updatedAt: String
)
