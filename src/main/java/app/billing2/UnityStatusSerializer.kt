/*
 * Converts the status record, a required status string plus an optional, nullable reason, with
 * kotlinx.serialization. Decoding collects elements by index, records each one seen in a bitmask
 * and requires the status bit. Encoding writes the status, and the reason only when it is set.
 * UnityStatus names it as its serializer.
 */
package app.billing2

import com.fenvetra.battlebucks.presentation.UnityStatus
import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object UnityStatusSerializer : GeneratedSerializer<UnityStatus> {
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
    // Every required element must have arrived; a missing one throws MissingFieldException.
    if ((bitMask0 and 0x1) != 0x1) {
      throwMissingFieldException(bitMask0, 0x1, descriptor)
    }
    return UnityStatus(
      status = status!!,
      reason = reason
    )
  }

  override fun serialize(encoder: Encoder, value: UnityStatus) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.status)
    // reason is written only when it is set, as it is optional with a null default.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.reason != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.reason)
    }
    compositeEncoder.endStructure(descriptor)
  }
}
