/*
 * Converts the key/value analytics record to and from a structured format with
 * kotlinx.serialization. Element 0 is the string key and element 1 is the nested values object.
 * Decoding reads elements in whatever order the decoder reports them and notes each one that
 * arrives in a bitmask; both are required. Encoding writes both between beginStructure and
 * endStructure. UnityAnalytics names it as its serializer.
 */
package app.billing2

import com.fenvetra.battlebucks.presentation.UnityAnalytics
import com.fenvetra.battlebucks.presentation.UnityAnalyticsValues
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object UnityAnalyticsSerializer : GeneratedSerializer<UnityAnalytics> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.presentation.UnityAnalytics", this, 2).apply {
    // Both elements are non-optional; the mask tells which of them were present.
    addElement("key", false)
    addElement("value", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, UnityAnalyticsValuesSerializer)

  override fun deserialize(decoder: Decoder): UnityAnalytics {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var isDone = false
    var bitMask0 = 0
    var key: String? = null
    var value: UnityAnalyticsValues? = null
    while (!isDone) {
      // Example: input with only key gives mask 0x1, and input with both gives 0x3. Any index
      // outside 0..1 throws UnknownFieldException.
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        DECODE_DONE -> isDone = true
        0 -> {
          key = compositeDecoder.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }

        1 -> {
          value = compositeDecoder.decodeSerializableElement(
            descriptor,
            1,
            UnityAnalyticsValuesSerializer,
            value
          )
          bitMask0 = bitMask0 or 0x2
        }

        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Every required element must have arrived; a missing one throws MissingFieldException.
    if ((bitMask0 and 0x3) != 0x3) {
      throwMissingFieldException(bitMask0, 0x3, descriptor)
    }
    return UnityAnalytics(
      key = key!!,
      value = value!!
    )
  }

  override fun serialize(encoder: Encoder, value: UnityAnalytics) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.key)
    compositeEncoder.encodeSerializableElement(descriptor, 1, UnityAnalyticsValuesSerializer, value.value)
    compositeEncoder.endStructure(descriptor)
  }
}
