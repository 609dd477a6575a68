/*
 * Serializes the player/opponent string pair that the analytics values record holds as its delta
 * element. Both elements are required strings at indices 0 and 1. Decoding sets 0x1 and 0x2 in a
 * mask as each arrives and throws MissingFieldException unless both came. Encoding writes both in
 * order. Delta names it as its serializer.
 */
package app.billing2

import com.fenvetra.battlebucks.presentation.Delta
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
internal object DeltaSerializer : GeneratedSerializer<Delta> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.presentation.Delta", this, 2).apply {
    addElement("player", false)
    addElement("opponent", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)

  override fun deserialize(decoder: Decoder): Delta {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var isDone = false
    var bitMask0 = 0
    var player: String? = null
    var opponent: String? = null
    while (!isDone) {
      // Fields may come in either order, and an index other than 0 or 1 throws
      // UnknownFieldException. A missing field keeps its local null with its bit clear; for
      // example, player alone gives mask 0x1.
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        DECODE_DONE -> isDone = true
        0 -> {
          player = compositeDecoder.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }

        1 -> {
          opponent = compositeDecoder.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }

        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure runs only after the loop ends, so the decoder consumes the end of the structure
    // before the object is built.
    compositeDecoder.endStructure(descriptor)
    // Every required element must have arrived; a missing one throws MissingFieldException.
    if ((bitMask0 and 0x3) != 0x3) {
      throwMissingFieldException(bitMask0, 0x3, descriptor)
    }
    return Delta(
      player = player!!,
      opponent = opponent!!
    )
  }

  override fun serialize(encoder: Encoder, value: Delta) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.player)
    compositeEncoder.encodeStringElement(descriptor, 1, value.opponent)
    compositeEncoder.endStructure(descriptor)
  }
}
