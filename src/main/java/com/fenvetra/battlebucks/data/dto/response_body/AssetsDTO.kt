/*
 * Holds optional string values for four modes, decoded with kotlinx.serialization, where absent
 * JSON keys stay null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "1v1" is not a valid Kotlin identifier, so SerialName maps it to oneVOne.
 */
@Serializable
data class AssetsDTO(
  @SerialName("1v1") val oneVOne: String? = null,
  val practice: String? = null,
  val selection: String? = null,
  val grid: String? = null
)
