/*
 * Flat serializable avatar where every field has a default, so JSON missing any key still decodes.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvatarModel(
    @SerialName("_id") val id: String="dummy",
    val name: String="DEFAULT",
    val assetUrl: String="",
    val description: String=""
) {
    /**
     * Body property, left out of data-class equality and copy.
     */
    var index: Int=0
}
