/*
 * Serializer for the additional element of a web game's start data: any JSON value, or null, kept
 * as it is.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonElement

object AdditionalSerializer : KSerializer<JsonElement?> by JsonElement.serializer().nullable
