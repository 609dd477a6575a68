/*
 * Serializable set of tournament asset strings for desktop, mobile, title and highlight, each
 * empty when absent from input.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvetra.battlebucks.domain.model.TournamentAssetsModel")
data class TournamentAssetsModel (
    val desktop: String = "",
    val mobile: String = "",
    val title: String = "",
    val highlight: String = ""
)
