/*
 * Serializer for AuthRoute under the MainRoute serial name. Decoding reads the indexed elements
 * into locals and records each index it has seen in a bit mask. Fields that were not seen fall
 * back to the defaults, tab 2 and loading enabled. Encoding mirrors this by leaving out fields
 * equal to those defaults unless the format asks for defaults to be written.
 */
package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MainRouteSerializer: GeneratedSerializer<AuthRoute>, app.serialization.a_2<AuthRoute> {
  /**
   * Both elements are flagged optional, so input that omits either one still decodes.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.fenvetra.battlebucks.navigation.BattleBucksRoute.MainRoute", this, 2).apply {
    addElement("tabIndex", true)
    addElement("enableInitialLoading", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Int.serializer(),
      Boolean.serializer())

  override fun deserialize(decoder: Decoder): AuthRoute {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Bit 0 marks tabIndex as read and bit 1 marks enableInitialLoading; for example, input
    // holding only tabIndex=0 gives mask 0b1 and AuthRoute(0, true).
    var bitMask0 = 0
    var local0 = 0
    var local1 = false
    loop@ while(true) {
      // Any index other than 0, 1 or DECODE_DONE raises UnknownFieldException.
      val idx = compositeDecoder.decodeElementIndex(descriptor)
      when(idx) {
        DECODE_DONE -> break@loop
        0 -> {
          local0 = compositeDecoder.decodeIntElement(descriptor, 0)
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          local1 = compositeDecoder.decodeBooleanElement(descriptor, 1)
          bitMask0 = bitMask0 or 0b10
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Elements that were not decoded take the route's default values
    return AuthRoute(
        if ((bitMask0 and 0b1) != 0) local0 else 2,
        if ((bitMask0 and 0b10) != 0) local1 else true)
  }

  override fun serialize(encoder: Encoder, `value`: AuthRoute) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    // tabIndex is written only when the format encodes defaults or the value differs from 2. In a
    // format that skips defaults, AuthRoute(2, true) therefore encodes as an empty structure.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
        value.tabIndex != 2) {
      compositeEncoder.encodeIntElement(descriptor, 0, value.tabIndex)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
        !value.enableInitialLoading) compositeEncoder.encodeBooleanElement(descriptor, 1, value.enableInitialLoading)
    compositeEncoder.endStructure(descriptor)
  }
}
