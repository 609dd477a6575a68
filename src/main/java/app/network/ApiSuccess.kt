/*
 * The plain reply of a server call that returns no data of its own (clear notifications, delete
 * account, report an issue, verify a purchase): whether it succeeded and the server's message.
 */
package app.network

import kotlinx.serialization.Serializable

@Serializable
data class ApiSuccess(
    val isSuccess: Boolean = true,
    val message: String? = null
)
