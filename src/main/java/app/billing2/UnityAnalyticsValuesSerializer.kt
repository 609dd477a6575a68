/*
 * Reads and writes the eight-field analytics values record with kotlinx.serialization. The
 * descriptor fixes each element's index, and childSerializers lists a serializer per index in the
 * same order, so the two must change together. Decoding loops until DECODE_DONE. Each element goes
 * into a local and sets bit 1 shl index in a mask; all eight are required. The nested delta
 * element goes through DeltaSerializer both ways. UnityAnalyticsValues names it as its serializer.
 */
package app.billing2

import com.fenvetra.battlebucks.presentation.Delta
import com.fenvetra.battlebucks.presentation.UnityAnalyticsValues
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object UnityAnalyticsValuesSerializer : GeneratedSerializer<UnityAnalyticsValues> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.presentation.UnityAnalyticsValues", this, 8).apply {
    // Element order here sets the indices used below: gamma 0, alpha 1, beta 2, delta 3, zeta 4,
    // eta 5, theta 6, iota 7. None of them is optional.
    addElement("gamma", false)
    addElement("alpha", false)
    addElement("beta", false)
    addElement("delta", false)
    addElement("zeta", false)
    addElement("eta", false)
    addElement("theta", false)
    addElement("iota", false)
  }

  /**
   * Entries line up by index with the descriptor: Int for gamma, DeltaSerializer for delta, Double
   * for theta and String for the other five.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    IntSerializer,
    StringSerializer,
    StringSerializer,
    DeltaSerializer,
    StringSerializer,
    StringSerializer,
    DoubleSerializer,
    StringSerializer
  )

  override fun deserialize(decoder: Decoder): UnityAnalyticsValues {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var isDone = false
    var bitMask0 = 0
    // Numeric locals start at 0 and 0.0 and object locals at null. An absent numeric element is
    // therefore told apart from a real zero only by its clear mask bit.
    var gamma = 0
    var alpha: String? = null
    var beta: String? = null
    var delta: Delta? = null
    var zeta: String? = null
    var eta: String? = null
    var theta = 0.0
    var iota: String? = null
    while (!isDone) {
      // Indices may arrive in any order. For example, gamma then iota sets 0x1 then 0x80, giving
      // 0x81, and all eight elements give 0xFF. Any index above 7 throws UnknownFieldException.
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        DECODE_DONE -> isDone = true
        0 -> {
          gamma = compositeDecoder.decodeIntElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }

        1 -> {
          alpha = compositeDecoder.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }

        2 -> {
          beta = compositeDecoder.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }

        3 -> {
          // The delta element is decoded as a nested structure by DeltaSerializer, with the
          // current delta passed as the previous value.
          delta = compositeDecoder.decodeSerializableElement(
            descriptor,
            3,
            DeltaSerializer,
            delta
          )
          bitMask0 = bitMask0 or 0x8
        }

        4 -> {
          zeta = compositeDecoder.decodeStringElement(descriptor, 4)
          bitMask0 = bitMask0 or 0x10
        }

        5 -> {
          eta = compositeDecoder.decodeStringElement(descriptor, 5)
          bitMask0 = bitMask0 or 0x20
        }

        6 -> {
          theta = compositeDecoder.decodeDoubleElement(descriptor, 6)
          bitMask0 = bitMask0 or 0x40
        }

        7 -> {
          iota = compositeDecoder.decodeStringElement(descriptor, 7)
          bitMask0 = bitMask0 or 0x80
        }

        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Every required element must have arrived; a missing one throws MissingFieldException.
    if ((bitMask0 and 0xff) != 0xff) {
      throwMissingFieldException(bitMask0, 0xff, descriptor)
    }
    return UnityAnalyticsValues(
      gamma = gamma,
      alpha = alpha!!,
      beta = beta!!,
      delta = delta!!,
      zeta = zeta!!,
      eta = eta!!,
      theta = theta,
      iota = iota!!
    )
  }

  override fun serialize(encoder: Encoder, value: UnityAnalyticsValues) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeIntElement(descriptor, 0, value.gamma)
    compositeEncoder.encodeStringElement(descriptor, 1, value.alpha)
    compositeEncoder.encodeStringElement(descriptor, 2, value.beta)
    compositeEncoder.encodeSerializableElement(descriptor, 3, DeltaSerializer, value.delta)
    compositeEncoder.encodeStringElement(descriptor, 4, value.zeta)
    compositeEncoder.encodeStringElement(descriptor, 5, value.eta)
    compositeEncoder.encodeDoubleElement(descriptor, 6, value.theta)
    compositeEncoder.encodeStringElement(descriptor, 7, value.iota)
    compositeEncoder.endStructure(descriptor)
  }
}
