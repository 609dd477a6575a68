/*
 * Serializable session payload; absent fields decode as a null session id and env PROD.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvetra.battlebucks.domain.model.UnityPayloadModel")

data class UnityPayloadModel(
    val gameSessionId: String? = null,
    val env: String = "PROD",
)
