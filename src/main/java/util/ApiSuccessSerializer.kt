/*
 * Serializer for a notification's free-form data element: any JSON value, or null, kept as it is.
 */
package util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonElement

object ApiSuccessSerializer : KSerializer<JsonElement?> by JsonElement.serializer().nullable
