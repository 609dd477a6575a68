/*
 * kotlinx.serialization serializer for Address that maps its seven properties to indexed elements
 * of one class descriptor. Decoding sets a bit in a mask for each element index it reads, checks
 * the mask against the required elements, then builds the Address. Encoding writes the elements in
 * the same index order. Each index must mean the same property in the descriptor, in
 * childSerializers and in both methods.
 */
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AddressSerializer : GeneratedSerializer<Address> {
    /**
     * Element serializers in descriptor index order: position 0 is the nullable id and position 3
     * the nullable landmark.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable, String.serializer(), String.serializer(), String.serializer().nullable, String.serializer(), String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): Address {
        return decoder.decodeStructure(descriptor) {
            // Bit i of seen is set once element i is read; a repeated element just overwrites its
            // variable.
            var seen = 0
            var id: String? = null
            var houseDetails: String? = null
            var streetDetails: String? = null
            var landmark: String? = null
            var pincode: String? = null
            var city: String? = null
            var state: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // id and landmark use the nullable serializer, so an explicit null is accepted
                    // and still marked as seen.
                    0 -> { id = decodeNullableSerializableElement(descriptor, index, String.serializer(), id); seen = seen or 0x1 }
                    1 -> { houseDetails = decodeStringElement(descriptor, index); seen = seen or 0x2 }
                    2 -> { streetDetails = decodeStringElement(descriptor, index); seen = seen or 0x4 }
                    3 -> { landmark = decodeNullableSerializableElement(descriptor, index, String.serializer(), landmark); seen = seen or 0x8 }
                    4 -> { pincode = decodeStringElement(descriptor, index); seen = seen or 0x10 }
                    5 -> { city = decodeStringElement(descriptor, index); seen = seen or 0x20 }
                    6 -> { state = decodeStringElement(descriptor, index); seen = seen or 0x40 }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // Every element except "id" is required
            if ((seen and 0x7E) != 0x7E) throwMissingFieldException(seen, 0x7E, descriptor)
            // Reaching this line means the mask check passed, so every non-null property was
            // assigned and the !! calls cannot fail. For example, with pincode missing, seen is
            // 0x6F, and 0x6F and 0x7E gives 0x6E, which throws instead.
            Address(id, houseDetails!!, streetDetails!!, landmark, pincode!!, city!!, state!!)
        }
    }

    override fun serialize(encoder: Encoder, value: Address) {
        encoder.encodeStructure(descriptor) {
            // id is skipped when null unless the format asks to encode defaults, which matches its
            // optional descriptor entry; landmark is always written, as null if needed, because
            // its element is required.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != null) encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
            encodeStringElement(descriptor, 1, value.houseDetails)
            encodeStringElement(descriptor, 2, value.streetDetails)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.landmark)
            encodeStringElement(descriptor, 4, value.pincode)
            encodeStringElement(descriptor, 5, value.city)
            encodeStringElement(descriptor, 6, value.state)
        }
    }

    /**
     * Element names and order set both the field names on the wire and the indices used above;
     * isOptional marks which elements input may omit.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fenvetra.battlebucks.domain.model.Address"
    ) {
    element("id", String.serializer().nullable.descriptor, isOptional = true)
    element("houseDetails", String.serializer().descriptor, isOptional = false)
    element("streetDetails", String.serializer().descriptor, isOptional = false)
    // landmark is nullable but not optional: input must contain the key, though its value may be
    // null.
    element("landmark", String.serializer().nullable.descriptor, isOptional = false)
    element("pincode", String.serializer().descriptor, isOptional = false)
    element("city", String.serializer().descriptor, isOptional = false)
    element("state", String.serializer().descriptor, isOptional = false)
    }

}
