/*
 * Converts TournamentModel to and from any kotlinx.serialization format by hand, in the shape the
 * serialization plugin generates. The descriptor fixes 27 element names, their indices and which
 * of them may be absent. childSerializers, the decode loop and the encode calls all rely on those
 * same indices, so adding, removing or reordering an element means changing all four places
 * together. Decoding fills locals seeded with initial values, records which indices appeared in a
 * bit mask and checks the required ones before building the model. Encoding always writes required
 * elements, and writes optional ones only when they differ from those initial values or the format
 * asks for defaults.
 */
package app.model

import com.fenvetra.battlebucks.data.dto.response_body.PrizeResult
import com.fenvetra.battlebucks.data.dto.response_body.TrophyDistributionRules

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in is needed because GeneratedSerializer, PluginGeneratedSerialDescriptor and
 * throwMissingFieldException belong to the library's internal API.
 */
@OptIn(InternalSerializationApi::class)
object TournamentModelSerializer : GeneratedSerializer<TournamentModel> {
    /**
     * The 27 passed to the descriptor must equal the number of addElement calls. The boolean on
     * each call marks an element optional, so a format accepts input that lacks that key.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.domain.model.TournamentModel", this, 27).apply {
            addElement("id", false)
            addElement("seasonId", false)
            addElement("scoringCriteria", false)
            addElement("name", false)
            addElement("description", false)
            addElement("image", false)
            // assets is the first optional element, so index 6 is the only gap among the first
            // fourteen bits of the required mask.
            addElement("assets", true)
            addElement("startDate", false)
            addElement("endDate", false)
            addElement("maxEntriesPerUser", false)
            addElement("maxTriesPerEntry", false)
            addElement("isHighlighted", false)
            addElement("priority", false)
            addElement("status", false)
            // From index 14 on every element is optional. Each one's local in deserialize starts
            // at the same value that serialize skips writing, so an omitted key decodes back to
            // what was encoded.
            addElement("participantCount", true)
            addElement("registrationFeeCoins", true)
            addElement("registrationFeeGems", true)
            addElement("tournamentProfile", true)
            addElement("gameId", true)
            addElement("game", true)
            addElement("prizeDistributionResult", true)
            addElement("tries", true)
            addElement("entries", true)
            addElement("maxEntries", true)
            addElement("maxTries", true)
            addElement("trophyDistributionRules", true)
            addElement("type", true)
        }

    /**
     * Returns one serializer per element in descriptor order, so entry i must describe the same
     * type as addElement i and as decode branch i. Nullable elements are wrapped with .nullable so
     * that formats accept an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),  // id
        String.serializer(),  // seasonId
        String.serializer(),  // scoringCriteria
        String.serializer(),  // name
        String.serializer(),  // description
        String.serializer(),  // image
        TournamentAssetsModelSerializer.nullable,  // assets
        String.serializer(),  // startDate
        String.serializer(),  // endDate
        Int.serializer(),     // maxEntriesPerUser
        Int.serializer(),     // maxTriesPerEntry
        Boolean.serializer(), // isHighlighted
        Int.serializer(),     // priority
        String.serializer(),  // status
        Int.serializer(),     // participantCount
        Int.serializer(),     // registrationFeeCoins
        Int.serializer(),     // registrationFeeGems
        TournamentProfileModelSerializer.nullable, // tournamentProfile
        String.serializer(),           // gameId
        GameModelSerializer.nullable,            // game
        (TournamentModel.childSerializers[20] as KSerializer<List<PrizeResult>>).nullable,  // prizeDistributionResult
        Int.serializer().nullable,  // tries
        Int.serializer().nullable,  // entries
        Int.serializer().nullable,  // maxEntries
        Int.serializer().nullable,  // maxTries
        TrophyDistributionRules.serializer().nullable,  // trophyDistributionRules
        String.serializer().nullable  // type
    )

    override fun deserialize(decoder: Decoder): TournamentModel {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Only entry 20 of this array is used, cast to a list serializer for the prize
        // distribution element.
        val childSerializers = TournamentModel.childSerializers

        // Required locals get initial values only so the code compiles; the mask check below
        // throws before any of them can reach the model without having been decoded.
        var id = ""
        var seasonId = ""
        var scoringCriteria = ""
        var name = ""
        var description = ""
        var image = ""
        var assets: TournamentAssetsModel? = null
        var startDate = ""
        var endDate = ""
        var maxEntriesPerUser = 0
        var maxTriesPerEntry = 0
        var isHighlighted = false
        var priority = 0
        var status = ""
        // participantCount and both fees start at 0, the value serialize omits, so a missing key
        // decodes to the same number.
        var participantCount = 0
        var registrationFeeCoins = 0
        var registrationFeeGems = 0
        var tournamentProfile: TournamentProfileModel? = null
        // gameId starts as the empty string, which is the value serialize leaves out at index 18.
        var gameId:String = ""
        var game: GameModel? = null
        var prizeDistributionResult: List<PrizeResult>? = null
        var tries: Int? = null
        var entries: Int? = null
        var maxEntries: Int? = null
        var maxTries: Int? = null
        var trophyDistributionRules: TrophyDistributionRules? = null
        var tournamentType: String? = null

        // Bit i of seenMask is set once element i has been decoded; an Int holds all 27 bits
        // because 27 is below 32.
        var seenMask = 0
        var loop = true
        while (loop) {
            // decodeElementIndex returns the next element's index, or the negative DECODE_DONE at
            // the end of the structure; an index the descriptor does not define falls to the else
            // branch and throws.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> id = compositeDecoder.decodeStringElement(descriptor, 0)
                1 -> seasonId = compositeDecoder.decodeStringElement(descriptor, 1)
                2 -> scoringCriteria = compositeDecoder.decodeStringElement(descriptor, 2)
                3 -> name = compositeDecoder.decodeStringElement(descriptor, 3)
                4 -> description = compositeDecoder.decodeStringElement(descriptor, 4)
                5 -> image = compositeDecoder.decodeStringElement(descriptor, 5)
                // The current value is passed as the previous value, so a repeated key is decoded
                // with the earlier result available, and the last occurrence is the one kept.
                6 -> assets = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    6,
                    TournamentAssetsModelSerializer,
                    assets
                )

                7 -> startDate = compositeDecoder.decodeStringElement(descriptor, 7)
                8 -> endDate = compositeDecoder.decodeStringElement(descriptor, 8)
                9 -> maxEntriesPerUser = compositeDecoder.decodeIntElement(descriptor, 9)
                10 -> maxTriesPerEntry = compositeDecoder.decodeIntElement(descriptor, 10)
                11 -> isHighlighted = compositeDecoder.decodeBooleanElement(descriptor, 11)
                12 -> priority = compositeDecoder.decodeIntElement(descriptor, 12)
                13 -> status = compositeDecoder.decodeStringElement(descriptor, 13)
                14 -> participantCount = compositeDecoder.decodeIntElement(descriptor, 14)
                15 -> registrationFeeCoins = compositeDecoder.decodeIntElement(descriptor, 15)
                16 -> registrationFeeGems = compositeDecoder.decodeIntElement(descriptor, 16)
                17 -> tournamentProfile = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    17,
                    TournamentProfileModelSerializer,
                    tournamentProfile
                )

                18 -> gameId =
                    compositeDecoder.decodeStringElement(descriptor, 18)

                19 -> game = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    19,
                    GameModelSerializer,
                    game
                )

                // The cast is unchecked, so entry 20 of TournamentModel.childSerializers must
                // really serialize a List<PrizeResult>; the compiler cannot confirm
                // this.
                20 -> prizeDistributionResult = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    20,
                    childSerializers[20] as KSerializer<List<PrizeResult>>,
                    prizeDistributionResult
                )

                // Nullable Int elements go through decodeNullableSerializableElement rather than
                // decodeIntElement, so an explicit null in the input decodes to null instead of
                // failing.
                21 -> tries = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    21,
                    Int.serializer(),
                    tries
                )

                22 -> entries = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    22,
                    Int.serializer(),
                    entries
                )

                23 -> maxEntries = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    23,
                    Int.serializer(),
                    maxEntries
                )

                24 -> maxTries = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    24,
                    Int.serializer(),
                    maxTries
                )

                25 -> trophyDistributionRules = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    25,
                    TrophyDistributionRules.serializer(),
                    trophyDistributionRules
                )

                // Element 26 is named type in the descriptor and on the model, but it is held here
                // in tournamentType until it is passed as the last constructor argument.
                26 -> tournamentType = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    26,
                    String.serializer(),
                    tournamentType
                )

                else -> throw UnknownFieldException(index)
            }
            // Remember which elements were present in the input
            if (index >= 0) seenMask = seenMask or (1 shl index)
        }
        // The structure is ended before the mask check, so the decoder has consumed it even when
        // the model is then rejected. For example, input without name leaves bit 3 clear; seenMask
        // and 0x3FBF then gives 0x3FB7, which is not 0x3FBF, so the check throws and names the
        // missing field from the descriptor.
        compositeDecoder.endStructure(descriptor)
        // Every element except assets (6) and 14..26 is required
        if ((seenMask and 0x3FBF) != 0x3FBF) throwMissingFieldException(seenMask, 0x3FBF, descriptor)
        // Arguments are positional, so their order must match TournamentModel's constructor, with
        // gameId between tournamentProfile and game.
        return TournamentModel(
            id, seasonId, scoringCriteria, name, description, image, assets, startDate, endDate,
            maxEntriesPerUser, maxTriesPerEntry, isHighlighted, priority, status,
            participantCount, registrationFeeCoins, registrationFeeGems, tournamentProfile,gameId, game, prizeDistributionResult,
            tries, entries, maxEntries, maxTries, trophyDistributionRules, tournamentType
        )
    }

    /**
     * Writes elements in descriptor order. Indices 0 to 13, except 6, are always written. Optional
     * elements are skipped while they hold their initial deserialize value, unless
     * shouldEncodeElementDefault returns true; for JSON that follows the encodeDefaults setting.
     */
    override fun serialize(encoder: Encoder, value: TournamentModel) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.seasonId)
        compositeEncoder.encodeStringElement(descriptor, 2, value.scoringCriteria)
        compositeEncoder.encodeStringElement(descriptor, 3, value.name)
        compositeEncoder.encodeStringElement(descriptor, 4, value.description)
        compositeEncoder.encodeStringElement(descriptor, 5, value.image)
        // Example: when assets is null and the format does not encode defaults, no assets key is
        // written, and deserialize then leaves assets null, the same value.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.assets != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                6,
                TournamentAssetsModelSerializer,
                value.assets
            )
        }
        compositeEncoder.encodeStringElement(descriptor, 7, value.startDate)
        compositeEncoder.encodeStringElement(descriptor, 8, value.endDate)
        compositeEncoder.encodeIntElement(descriptor, 9, value.maxEntriesPerUser)
        compositeEncoder.encodeIntElement(descriptor, 10, value.maxTriesPerEntry)
        compositeEncoder.encodeBooleanElement(descriptor, 11, value.isHighlighted)
        compositeEncoder.encodeIntElement(descriptor, 12, value.priority)
        compositeEncoder.encodeStringElement(descriptor, 13, value.status)
        // A participantCount of 5 is always written; 0 is written only when defaults are encoded,
        // and an omitted key decodes back to 0.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.participantCount != 0) compositeEncoder.encodeIntElement(
            descriptor,
            14,
            value.participantCount
        )
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.registrationFeeCoins != 0) compositeEncoder.encodeIntElement(
            descriptor,
            15,
            value.registrationFeeCoins
        )
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.registrationFeeGems != 0) compositeEncoder.encodeIntElement(
            descriptor,
            16,
            value.registrationFeeGems
        )
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.tournamentProfile != null) compositeEncoder.encodeNullableSerializableElement(
            descriptor, 17,
            TournamentProfileModelSerializer, value.tournamentProfile
        )
        // gameId is compared with the empty string, its initial value in deserialize, and not with
        // null, because it is written as a non-null String.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.gameId != "") compositeEncoder.encodeStringElement(
            descriptor,
            18,
            value.gameId
        )
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || value.game != null) compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            19,
            GameModelSerializer,
            value.game
        )
        // Uses the same cast list serializer as decoding, so both directions agree on the format
        // of element 20.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,20) || value.prizeDistributionResult != null) compositeEncoder.encodeNullableSerializableElement(
            descriptor, 20,
            TournamentModel.childSerializers[20] as KSerializer<List<PrizeResult>>, value.prizeDistributionResult
        )
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,21) || value.tries != null) compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            21,
            Int.serializer(),
            value.tries
        )
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,22) || value.entries != null) compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            22,
            Int.serializer(),
            value.entries
        )
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,23) || value.maxEntries != null) compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            23,
            Int.serializer(),
            value.maxEntries
        )
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,24) || value.maxTries != null) compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            24,
            Int.serializer(),
            value.maxTries
        )
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,25) || value.trophyDistributionRules != null) compositeEncoder.encodeNullableSerializableElement(
            descriptor, 25,
            TrophyDistributionRules.serializer(), value.trophyDistributionRules
        )
        // The model's type property is written as element 26, the element that deserialize reads
        // into tournamentType.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,26) || value.type != null) compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            26,
            String.serializer(),
            value.type
        )
        // Closes the structure opened at the top; every element call must fall between
        // beginStructure and endStructure.
        compositeEncoder.endStructure(descriptor)
    }
}
