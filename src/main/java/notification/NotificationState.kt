/*
 * Immutable notification screen state holding loading, error, the full and friend-only lists, a
 * cleared flag, and Unity launch data with orientation; it is updated through copy.
 */
package notification

import app.model.NotificationModel

import com.fenvetra.battlebucks.data.dto.response_body.UnityOrientation

data class NotificationState(
    val error: String?,
    val loading: Boolean,
    val friendsNotifications: List<NotificationModel>,
    val allNotifications: List<NotificationModel>,
    val isCleared: Boolean, val launchUnityGame: Boolean, val launchUnityData: String?, val launchOrientation: UnityOrientation)
