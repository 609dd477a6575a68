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
) {
    /** The page's path and bottom-bar flag under the names the web view's title updater reads. */
    val url: String get() = to
    val isActive: Boolean get() = isBottomBarShown
}
