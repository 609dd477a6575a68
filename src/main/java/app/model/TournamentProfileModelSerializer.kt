/*
 * Converts TournamentProfileModel, a user's entry, try and score record for one tournament, to and
 * from any kotlinx.serialization format. The descriptor defines ten elements at fixed indices, and
 * childSerializers, serialize and deserialize all use that same order, so a field change must
 * touch all four. Serializing writes every element except a null metadata, which is skipped unless
 * the format encodes defaults. Deserializing reads elements in any order, tracks each arrival as
 * one bit, and throws unless all nine required elements were seen.
 */
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TournamentProfileModelSerializer : GeneratedSerializer<TournamentProfileModel> {
    /**
     * The count of 10 must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvetra.battlebucks.domain.model.TournamentProfileModel", this, 10
    ).apply {
        addElement("id", false)
        addElement("tournamentId", false)
        addElement("userId", false)
        addElement("entriesCount", false)
        addElement("triesCount", false)
        addElement("score", false)
        addElement("status", false)
        // metadata is the only optional element; every other element must appear in decoded input.
        addElement("metadata", true)
        addElement("createdAt", false)
        addElement("updatedAt", false)
    }

    /**
     * Positions follow the descriptor indices: three strings, three ints, status, nullable
     * metadata, then the two timestamps.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val nullableStringSerializer = stringSerializer.nullable
        val intSerializer = Int.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            intSerializer,
            intSerializer,
            intSerializer,
            stringSerializer,
            nullableStringSerializer,
            stringSerializer,
            stringSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: TournamentProfileModel) {
        encoder.encodeStructure(descriptor) {
            this.encodeStringElement(descriptor, 0, value.id)
            this.encodeStringElement(descriptor, 1, value.tournamentId)
            this.encodeStringElement(descriptor, 2, value.userId)
            this.encodeIntElement(descriptor, 3, value.entriesCount)
            this.encodeIntElement(descriptor, 4, value.triesCount)
            this.encodeIntElement(descriptor, 5, value.score)
            this.encodeStringElement(descriptor, 6, value.status)
            // A null metadata is omitted unless the format asks for defaults to be encoded.
            if (shouldEncodeElementDefault(descriptor, 7) || value.metadata != null) encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.metadata)
            this.encodeStringElement(descriptor, 8, value.createdAt)
            this.encodeStringElement(descriptor, 9, value.updatedAt)
        }
    }

    override fun deserialize(decoder: Decoder): TournamentProfileModel {
        // Bit n marks element n as read, running from 0x1 for id up to 0x200 for updatedAt.
        var seen = 0
        var id: String? = null
        var tournamentId: String? = null
        var userId: String? = null
        // The int fields start at 0 rather than null, so only the bitmask shows whether they
        // arrived, and a real score of 0 still counts as present.
        var entriesCount = 0
        var triesCount = 0
        var score = 0
        var status: String? = null
        var metadata: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        decoder.decodeStructure(descriptor) {
            mainLoop@ while (true) {
                // Indices arrive in input order until DECODE_DONE, and any index outside 0 to 9
                // throws UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@mainLoop
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        tournamentId = decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        userId = decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        entriesCount = decodeIntElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        triesCount = decodeIntElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        score = decodeIntElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        status = decodeStringElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        // The current value is passed as the previous one, which the decoder may
                        // use if the element repeats.
                        metadata = decodeNullableSerializableElement(descriptor, 7, String.serializer(), metadata)
                        seen = seen or 0x80
                    }
                    8 -> {
                        createdAt = decodeStringElement(descriptor, 8)
                        seen = seen or 0x100
                    }
                    9 -> {
                        updatedAt = decodeStringElement(descriptor, 9)
                        seen = seen or 0x200
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Every element except metadata is required
        if ((seen and 0b1101111111) != 0b1101111111) {
            // Mask 0b1101111111 sets bits 0 to 6, 8 and 9, leaving out bit 7 for metadata. Input
            // lacking only updatedAt gives seen 0b0111111111, and ANDing that with the mask loses
            // bit 9, so this throws and names the missing field.
            throwMissingFieldException(seen, 0b1101111111, descriptor)
        }
        // The non-null assertions cannot fail after the mask check; metadata stays null when
        // absent.
        return TournamentProfileModel(
            id = id!!, tournamentId = tournamentId!!, userId = userId!!, entriesCount = entriesCount, triesCount = triesCount, score = score, status = status!!, metadata = metadata, createdAt = createdAt!!, updatedAt = updatedAt!!
        )
    }
}
