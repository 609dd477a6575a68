/*
 * Converts AuthTokenPayload to and from a structured format, with token at index 0 and dimensions
 * at index 1, both required. Decoding loops over element indices until -1 and records each seen
 * element in a bit mask, then rejects input that lacks either one. Encoding always writes both in
 * index order. DimensionInPixelsSerializer handles dimensions in both directions.
 */
package app.billing

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AuthTokenPayloadSerializer : GeneratedSerializer<AuthTokenPayload> {
  override val descriptor: SerialDescriptor
  
  init {
    val serialDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.domain.utils.AuthTokenPayload", AuthTokenPayloadSerializer, 2)
    // The false flags mark both elements as required, which the mask check against 3 in
    // deserialize enforces.
    serialDescriptor.addElement("token", false)
    serialDescriptor.addElement("dimensions", false)
    descriptor = serialDescriptor
  }
  
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(String.serializer(), DimensionInPixelsSerializer)
  }
  
  override fun deserialize(decoder: Decoder): AuthTokenPayload {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    // Bit 1 is token and bit 2 is dimensions. Input with only a token gives mask 1; 1 and 3 is 1,
    // not 3, so a missing-field exception follows.
    var seenMask: Int = 0
    var dimensions: AuthDimensions? = null
    var token: String? = null
    var decode: Boolean = true
    while (decode) {
      val index: Int = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> {
          decode = false
        }
        0 -> {
          token = composite.decodeStringElement(descriptor, 0)
          seenMask = seenMask or 1
        }
        1 -> {
          val serializableElement: Any? = composite.decodeSerializableElement(descriptor, 1, DimensionInPixelsSerializer, dimensions)
          // The cast throws if the element serializer returns something other than AuthDimensions.
          dimensions = serializableElement as AuthDimensions
          seenMask = seenMask or 2
        }
        else -> {
          // Indices other than 0 and 1 cannot be matched to a field, so they abort decoding.
          throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // Both elements are required
    if (3 != (seenMask and 3)) {
      throwMissingFieldException(seenMask, 3, descriptor)
    }
    // These non-null assertions cannot fail once the mask check has passed.
    val resolvedToken: String = token!!
    val resolvedDimensions: AuthDimensions = dimensions!!
    return AuthTokenPayload(resolvedToken, resolvedDimensions)
  }
  
  override fun serialize(encoder: Encoder, value: AuthTokenPayload) {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.token)
    compositeEncoder.encodeSerializableElement(descriptor, 1, DimensionInPixelsSerializer, value.dimensions)
    compositeEncoder.endStructure(descriptor)
  }
}
