/*
 * Converts the status record, a required status string plus an optional, nullable reason, with
 * kotlinx.serialization. Decoding collects elements by index, records each one seen in a bitmask
 * and passes the mask to the record's constructor. Encoding is handed to the record type's static
 * writer.
 */
package app.billing2

import com.fenvetra.battlebucks.presentation.UnityStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UnityStatusSerializer : GeneratedSerializer<UnityStatus> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.presentation.UnityStatus", this, 2).apply {
    addElement("status", false)
    // reason is marked optional, so input may omit it. It then stays null and its mask bit 0x2
    // stays clear. Example: status alone gives 0x1, and both elements give 0x3.
    addElement("reason", true)
  }

  /**
   * The nullable wrapper lets reason be an explicit null as well as a string, while status must be
   * a plain string.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): UnityStatus {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var isDone = false
    var bitMask0 = 0
    var status: String? = null
    var reason: String? = null
    while (!isDone) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        DECODE_DONE -> isDone = true
        0 -> {
          status = compositeDecoder.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }

        1 -> {
          // Decoding through the nullable path accepts a null reason, so a null sent on purpose
          // and a missing reason both end as null. They differ only in bit 0x2.
          reason = compositeDecoder.decodeNullableSerializableElement(
            descriptor,
            1,
            StringSerializer,
            reason
          )
          bitMask0 = bitMask0 or 0x2
        }

        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    return UnityStatus(
      status = status,
      reason = reason,
      seen1 = bitMask0,
      serializationConstructorMarker = null
    )
  }

  override fun serialize(encoder: Encoder, value: UnityStatus) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    UnityStatus.`write$Self$app_productionRelease`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
