/*
 * Serializable record of a page move, with a title and bottom bar visibility, which defaults to
 * shown.
 */
package app.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvetra.battlebucks.domain.model.event.PageChangeData")
data class PageChangeData(
    val from: String,
    val to: String,
    val title: String,
    val isBottomBarShown: Boolean = true,
)
