/*
 * Converts WebNativePayload to and from a structured format by element index. The descriptor built
 * once in init fixes four element names whose order gives indices 0 to 3, and both deserialize and
 * serialize address elements by those indices. Decoding collects fields into locals plus a bit
 * mask of seen elements, then fills in defaults. Encoding always writes action and writes the rest
 * only when the encoder asks for defaults or the value differs from its default.
 */
package app.billing

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
object WebNativePayloadSerializer : GeneratedSerializer<WebNativePayload> {
  override val descriptor: SerialDescriptor
  
  init {
    // Element indices follow the order of the addElement calls, so reordering them would change
    // which index maps to which name; the boolean marks an element optional.
    val serialDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.domain.utils.WebCommunication.WebNativePayload", WebNativePayloadSerializer, 4)
    serialDescriptor.addElement("action", false)
    serialDescriptor.addElement("data", true)
    serialDescriptor.addElement("timestamp", true)
    serialDescriptor.addElement("platform", true)
    descriptor = serialDescriptor
  }
  
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(String.serializer(), RawJsonSerializer.nullable, Long.serializer(), String.serializer())
  }
  
  override fun deserialize(decoder: Decoder): WebNativePayload {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    // Bit 1 is action, 2 data, 4 timestamp, 8 platform. Input carrying only data and timestamp
    // gives mask 6, and 6 and 1 is 0, so the action check below fails.
    var seenMask: Int = 0
    var action: String? = null
    var data: String? = null
    var platform: String? = null
    var timestamp: Long = 0
    var decode: Boolean = true
    while (decode) {
      // Returns -1 when no elements remain; any index above 3 throws UnknownFieldException.
      val index: Int = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> {
          decode = false
        }
        0 -> {
          action = composite.decodeStringElement(descriptor, 0)
          seenMask = seenMask or 1
        }
        1 -> {
          data = composite.decodeNullableSerializableElement(descriptor, 1, RawJsonSerializer, data)
          seenMask = seenMask or 2
        }
        2 -> {
          timestamp = composite.decodeLongElement(descriptor, 2)
          seenMask = seenMask or 4
        }
        3 -> {
          val decodeStringElement: String = composite.decodeStringElement(descriptor, 3)
          platform = decodeStringElement
          seenMask = seenMask or 8
        }
        else -> {
          throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // "action" is the only required element
    if (1 != (seenMask and 1)) {
      throwMissingFieldException(seenMask, 1, descriptor)
    }
    // A missing platform becomes ANDROID, matching the constructor default.
    val resolvedPlatform: String = platform ?: "ANDROID"
    // An absent timestamp takes the clock time at decode; an explicit zero is kept because the
    // test uses the mask, not the value.
    val resolvedTimestamp: Long = if ((seenMask and 4) == 0) System.currentTimeMillis() else timestamp
    val resolvedAction: String = action!!
    return WebNativePayload(resolvedAction, data, resolvedTimestamp, resolvedPlatform)
  }
  
  override fun serialize(encoder: Encoder, value: WebNativePayload) {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.action)
    // When the encoder does not encode defaults, data is written only when non-null and platform
    // only when it differs from ANDROID.
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 1)) || value.data != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, RawJsonSerializer, value.data)
    }
    // Timestamp is compared with the clock reading at encode time and is written whenever it
    // differs from that instant.
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 2)) || value.timestamp != System.currentTimeMillis()) {
      compositeEncoder.encodeLongElement(descriptor, 2, value.timestamp)
    }
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 3)) || !("ANDROID" == value.platform)) {
      compositeEncoder.encodeStringElement(descriptor, 3, value.platform)
    }
    compositeEncoder.endStructure(descriptor)
  }
}
