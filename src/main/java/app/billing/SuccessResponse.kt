/*
 * Carries the success case of ApiResult: a decoded data value plus an optional token. It is
 * encoded through SuccessResponseSerializer.
 */
package app.billing

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = SuccessResponseSerializer::class)
data class SuccessResponse<out T> constructor(
    val data: T,
    val token: String? = null
): ApiResult<T> {

    @OptIn(InternalSerializationApi::class)
    companion object {
        // Shared descriptor used when reporting missing fields
        internal val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.domain.utils.ResponseData.Success", null, 2).apply {
                addElement("data", isOptional = false)
                addElement("token", isOptional = true)
            }
    }

    override fun toString(): String = "Success(data=$data, token=$token)"
}
