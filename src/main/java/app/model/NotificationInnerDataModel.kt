/*
 * Holds a notification's payload fields: name, integer rank, prize, tournament id, mobile, type
 * and action.
 */
package app.model

data class NotificationInnerDataModel(
    val name: String,
    val rank: Int,
    val prize: String,
    val tournamentId: String,
    val mobile: String,
    val type: String,
    val action: String,
)
