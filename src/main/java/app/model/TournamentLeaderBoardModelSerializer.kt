/*
 * kotlinx.serialization serializer for TournamentLeaderBoardModel, a leaderboard row with score
 * counters, optional names, an avatar and an id. deserialize reads elements in any order into
 * local variables and marks each index in a bitmask. It rejects input that lacks avatar or id.
 * serialize leaves out Int and String? elements holding 0 or null unless the format asks for
 * defaults. Indices 0 to 8 mean the same property in the descriptor, in childSerializers and in
 * both methods, so reordering one means reordering all.
 */
package app.model

import com.fenvetra.battlebucks.data.dto.response_body.UserAvatarDTO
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
object TournamentLeaderBoardModelSerializer : GeneratedSerializer<TournamentLeaderBoardModel> {
    /**
     * Serializers in index order; index 7 wraps UserAvatarDTO in nullable because the avatar
     * element may carry null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Int.serializer(), Int.serializer(), String.serializer().nullable, String.serializer().nullable, Int.serializer(), Int.serializer(), UserAvatarDTO.serializer().nullable, String.serializer())
    override fun deserialize(decoder: Decoder): TournamentLeaderBoardModel {
        return decoder.decodeStructure(descriptor) {
            var seen = 0
            // These initial values are what the constructor receives for any optional element
            // absent from input: 0 for the counters and null for the names.
            var highScore = 0
            var rank = 0
            var trophies = 0
            var name: String? = null
            var username: String? = null
            var entriesCount = 0
            var triesCount = 0
            var avatar: UserAvatarDTO? = null
            var id: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // Passing the literal 0 equals passing index, since this branch only runs when
                    // index is 0.
                    0 -> { highScore = decodeIntElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { rank = decodeIntElement(descriptor, 1); seen = seen or 0x2 }
                    2 -> { trophies = decodeIntElement(descriptor, 2); seen = seen or 0x4 }
                    3 -> { name = decodeNullableSerializableElement(descriptor, index, String.serializer(), name); seen = seen or 0x8 }
                    4 -> { username = decodeNullableSerializableElement(descriptor, index, String.serializer(), username); seen = seen or 0x10 }
                    5 -> { entriesCount = decodeIntElement(descriptor, 5); seen = seen or 0x20 }
                    6 -> { triesCount = decodeIntElement(descriptor, 6); seen = seen or 0x40 }
                    // avatar is decoded as nullable, so an explicit null sets bit 0x80 just like a
                    // real avatar and satisfies the required check.
                    7 -> { avatar = decodeNullableSerializableElement(descriptor, index, UserAvatarDTO.serializer(), avatar); seen = seen or 0x80 }
                    8 -> { id = decodeStringElement(descriptor, index); seen = seen or 0x100 }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // "avatar" and "id" are required
            if ((seen and 0x180) != 0x180) throwMissingFieldException(seen, 0x180, descriptor)
            // The check requires bits 0x80 and 0x100. An entry with only avatar and id gives seen
            // 0x180 and passes with every counter 0, while one lacking id gives 0x80 and throws
            // before id!! is reached.
            TournamentLeaderBoardModel(highScore, rank, trophies, name, username, entriesCount, triesCount, avatar, id!!)
        }
    }
    override fun serialize(encoder: Encoder, value: TournamentLeaderBoardModel) {
        encoder.encodeStructure(descriptor) {
            // Skipping a zero counter loses nothing on a round trip: with rank 3 and trophies 0,
            // only rank is written, and decoding restores trophies from its initial 0.
            if (shouldEncodeElementDefault(descriptor, 0) || value.highScore != 0) encodeIntElement(descriptor, 0, value.highScore)
            if (shouldEncodeElementDefault(descriptor, 1) || value.rank != 0) encodeIntElement(descriptor, 1, value.rank)
            if (shouldEncodeElementDefault(descriptor, 2) || value.trophies != 0) encodeIntElement(descriptor, 2, value.trophies)
            if (shouldEncodeElementDefault(descriptor, 3) || value.name != null) encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.name)
            if (shouldEncodeElementDefault(descriptor, 4) || value.username != null) encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.username)
            if (shouldEncodeElementDefault(descriptor, 5) || value.entriesCount != 0) encodeIntElement(descriptor, 5, value.entriesCount)
            if (shouldEncodeElementDefault(descriptor, 6) || value.triesCount != 0) encodeIntElement(descriptor, 6, value.triesCount)
            // avatar and id have no default check, so they are always written, matching their
            // required descriptor entries.
            encodeNullableSerializableElement(descriptor, 7, UserAvatarDTO.serializer(), value.avatar)
            encodeStringElement(descriptor, 8, value.id)
        }
    }
    /**
     * Names here are the field names on the wire; isOptional = true marks the elements that
     * serialize may skip and deserialize may not find.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fenvetra.battlebucks.domain.model.TournamentLeaderBoardModel"
    ) {
        element("highScore", Int.serializer().descriptor, isOptional = true)
        element("rank", Int.serializer().descriptor, isOptional = true)
        element("trophies", Int.serializer().descriptor, isOptional = true)
        element("name", String.serializer().nullable.descriptor, isOptional = true)
        element("username", String.serializer().nullable.descriptor, isOptional = true)
        element("entriesCount", Int.serializer().descriptor, isOptional = true)
        element("triesCount", Int.serializer().descriptor, isOptional = true)
        // avatar is nullable yet required: the key must be present even when its value is null.
        element("avatar", UserAvatarDTO.serializer().nullable.descriptor, isOptional = false)
        element("id", String.serializer().descriptor, isOptional = false)
    }
}
