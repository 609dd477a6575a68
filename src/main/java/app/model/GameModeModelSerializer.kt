/*
 * Encodes and decodes GameModeModel as 22 elements: id and layout strings, an optional alias,
 * scoring criteria and reward, player counts and timings, a nested entry fee, optional coin and
 * gem fees, and two timestamps. deserialize reads elements in any order, sets one mask bit per
 * index, and passes the mask plus every value to GameModeModel's mask constructor. serialize
 * always writes required elements and writes the optional ones (indices 4, 6, 17, 18, 19) only
 * when non-null or when the format encodes defaults. Nested objects go through
 * ScoringCriteriaModelSerializer, EntryFeeModelSerializer and RewardModelSerializer.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GameModeModelSerializer : GeneratedSerializer<GameModeModel> {
	/**
	 * Position sets each element's index and mask bit. true marks alias, scoringCriteria, reward,
	 * entryFeeCoins and entryFeeGems as optional, and the other seventeen are required.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.domain.model.GameModeModel", this, 22).apply {
		addElement("id", false)
		addElement("gameId", false)
		addElement("gameType", false)
		addElement("gameLayout", false)
		addElement("alias", true)
		addElement("scoringCriteriaId", false)
		addElement("scoringCriteria", true)
		addElement("tournamentId", false)
		addElement("isActive", false)
		addElement("minPlayerCount", false)
		addElement("maxPlayerCount", false)
		addElement("winnerCount", false)
		addElement("loserCount", false)
		addElement("matchMakeWaitTime", false)
		addElement("gamePlayTime", false)
		addElement("countDown", false)
		addElement("entryFee", false)
		addElement("reward", true)
		addElement("entryFeeCoins", true)
		addElement("entryFeeGems", true)
		addElement("createdAt", false)
		addElement("updatedAt", false)
	}

	/**
	 * Entries line up with descriptor indices. Nullable wrappers cover every element that may hold
	 * null, including tournamentId, which is required yet nullable.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val stringSerializer = String.serializer()
		val aliasSerializer = stringSerializer.nullable
		val scoringCriteriaModelSerializer = ScoringCriteriaModelSerializer
		val scoringCriteriaSerializer = scoringCriteriaModelSerializer.nullable
		val tournamentIdSerializer = stringSerializer.nullable
		val intSerializer = Int.serializer()
		val rewardSerializer = RewardModelSerializer.nullable
		val entryFeeCoinsSerializer = intSerializer.nullable
		val entryFeeGemsSerializer = intSerializer.nullable
		// For example, index 8 is the Boolean for isActive, and index 16 is the non-null
		// EntryFeeModelSerializer.
		return arrayOf(stringSerializer, stringSerializer, stringSerializer, stringSerializer, aliasSerializer, stringSerializer, scoringCriteriaSerializer, tournamentIdSerializer, Boolean.serializer(), intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, EntryFeeModelSerializer, rewardSerializer, entryFeeCoinsSerializer, entryFeeGemsSerializer, stringSerializer, stringSerializer)
	}

	override fun deserialize(decoder: Decoder): GameModeModel {
		val descriptor = descriptor
		val compositeDecoder = decoder.beginStructure(descriptor)
		var id: String? = null
		var gameId: String? = null
		var gameType: String? = null
		var gameLayout: String? = null
		var alias: String? = null
		var scoringCriteriaId: String? = null
		var scoringCriteria: ScoringCriteriaModel? = null
		var tournamentId: String? = null
		// Primitive slots cannot be null, so they start at false or 0 and only the mask records
		// whether they were read.
		var isActive = false
		var minPlayerCount = 0
		var maxPlayerCount = 0
		var winnerCount = 0
		var loserCount = 0
		var matchMakeWaitTime = 0
		var gamePlayTime = 0
		var countDown = 0
		// Stays null if element 16 never arrives, and the mask then lacks bit 65536.
		var entryFee: EntryFeeModel? = null
		var reward: RewardModel? = null
		var entryFeeCoins: Int? = null
		var entryFeeGems: Int? = null
		var createdAt: String? = null
		var updatedAt: String? = null
		var bitMask0 = 0
		var flag = true
		while (flag) {
			// -1 ends the loop, and any index above 21 throws UnknownFieldException.
			val i = compositeDecoder.decodeElementIndex(descriptor)
			when (i) {
				-1 -> flag = false
				0 -> {
					id = compositeDecoder.decodeStringElement(descriptor, 0)
					bitMask0 = bitMask0 or 1
				}
				1 -> {
					gameId = compositeDecoder.decodeStringElement(descriptor, 1)
					bitMask0 = bitMask0 or 2
				}
				2 -> {
					gameType = compositeDecoder.decodeStringElement(descriptor, 2)
					bitMask0 = bitMask0 or 4
				}
				3 -> {
					gameLayout = compositeDecoder.decodeStringElement(descriptor, 3)
					bitMask0 = bitMask0 or 8
				}
				4 -> {
					// Nullable decoding stores an explicit null, and the bit is set either way, so
					// a present null counts as decoded.
					alias = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), alias)
					bitMask0 = bitMask0 or 16
				}
				5 -> {
					scoringCriteriaId = compositeDecoder.decodeStringElement(descriptor, 5)
					bitMask0 = bitMask0 or 32
				}
				6 -> {
					// Passes the criteria decoded so far as the previous value, which is null on
					// first sight.
					scoringCriteria = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, ScoringCriteriaModelSerializer, scoringCriteria)
					bitMask0 = bitMask0 or 64
				}
				7 -> {
					// tournamentId is required but decoded as nullable, so a present null is
					// accepted while an absent element leaves bit 128 clear.
					tournamentId = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), tournamentId)
					bitMask0 = bitMask0 or 128
				}
				8 -> {
					isActive = compositeDecoder.decodeBooleanElement(descriptor, 8)
					bitMask0 = bitMask0 or 256
				}
				9 -> {
					minPlayerCount = compositeDecoder.decodeIntElement(descriptor, 9)
					bitMask0 = bitMask0 or 512
				}
				10 -> {
					maxPlayerCount = compositeDecoder.decodeIntElement(descriptor, 10)
					bitMask0 = bitMask0 or 1024
				}
				11 -> {
					winnerCount = compositeDecoder.decodeIntElement(descriptor, 11)
					bitMask0 = bitMask0 or 2048
				}
				12 -> {
					loserCount = compositeDecoder.decodeIntElement(descriptor, 12)
					bitMask0 = bitMask0 or 4096
				}
				13 -> {
					matchMakeWaitTime = compositeDecoder.decodeIntElement(descriptor, 13)
					bitMask0 = bitMask0 or 8192
				}
				14 -> {
					gamePlayTime = compositeDecoder.decodeIntElement(descriptor, 14)
					bitMask0 = bitMask0 or 16384
				}
				15 -> {
					countDown = compositeDecoder.decodeIntElement(descriptor, 15)
					bitMask0 = bitMask0 or 32768
				}
				16 -> {
					// The entry fee is decoded as a non-null nested object through
					// EntryFeeModelSerializer, whose own optional fields fall back to defaults.
					entryFee = compositeDecoder.decodeSerializableElement(descriptor, 16, EntryFeeModelSerializer, entryFee)
					bitMask0 = bitMask0 or 65536
				}
				17 -> {
					reward = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, RewardModelSerializer, reward)
					bitMask0 = bitMask0 or 131072
				}
				18 -> {
					entryFeeCoins = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, Int.serializer(), entryFeeCoins)
					bitMask0 = bitMask0 or 262144
				}
				19 -> {
					entryFeeGems = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, Int.serializer(), entryFeeGems)
					// Each bit is 2^index, so 524288 is 2^19. An input carrying all 22 elements
					// yields mask 4194303 (2^22 − 1).
					bitMask0 = bitMask0 or 524288
				}
				20 -> {
					createdAt = compositeDecoder.decodeStringElement(descriptor, 20)
					bitMask0 = bitMask0 or 1048576
				}
				21 -> {
					updatedAt = compositeDecoder.decodeStringElement(descriptor, 21)
					bitMask0 = bitMask0 or 2097152
				}
				else -> throw UnknownFieldException(i)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// Arguments must follow the constructor's parameter order, mask first, or values would
		// land in the wrong fields.
		return GameModeModel(bitMask0, id, gameId, gameType, gameLayout, alias, scoringCriteriaId, scoringCriteria, tournamentId, isActive, minPlayerCount, maxPlayerCount, winnerCount, loserCount, matchMakeWaitTime, gamePlayTime, countDown, entryFee, reward, entryFeeCoins, entryFeeGems, createdAt, updatedAt)
	}

	override fun serialize(encoder: Encoder, value: GameModeModel) {
		val descriptor = descriptor
		val compositeEncoder = encoder.beginStructure(descriptor)
		// The four leading required strings are always written, regardless of the format's default
		// setting.
		compositeEncoder.encodeStringElement(descriptor, 0, value.id)
		compositeEncoder.encodeStringElement(descriptor, 1, value.gameId)
		compositeEncoder.encodeStringElement(descriptor, 2, value.gameType)
		compositeEncoder.encodeStringElement(descriptor, 3, value.gameLayout)
		// A null alias is omitted unless defaults are encoded, and decoding such output leaves bit
		// 16 clear.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.alias != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.alias)
		}
		compositeEncoder.encodeStringElement(descriptor, 5, value.scoringCriteriaId)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.scoringCriteria != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 6, ScoringCriteriaModelSerializer, value.scoringCriteria)
		}
		// Written even when null because the element is required, so the output carries an
		// explicit null.
		compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.tournamentId)
		compositeEncoder.encodeBooleanElement(descriptor, 8, value.isActive)
		compositeEncoder.encodeIntElement(descriptor, 9, value.minPlayerCount)
		compositeEncoder.encodeIntElement(descriptor, 10, value.maxPlayerCount)
		compositeEncoder.encodeIntElement(descriptor, 11, value.winnerCount)
		compositeEncoder.encodeIntElement(descriptor, 12, value.loserCount)
		compositeEncoder.encodeIntElement(descriptor, 13, value.matchMakeWaitTime)
		compositeEncoder.encodeIntElement(descriptor, 14, value.gamePlayTime)
		compositeEncoder.encodeIntElement(descriptor, 15, value.countDown)
		// Always written; EntryFeeModelSerializer may still drop default-valued fields inside it.
		compositeEncoder.encodeSerializableElement(descriptor, 16, EntryFeeModelSerializer, value.entryFee)
		// A null reward is omitted unless the format encodes defaults.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.reward != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 17, RewardModelSerializer, value.reward)
		}
		// Null coin and gem fees are likewise omitted, so their bits stay clear when the output is
		// decoded again.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.entryFeeCoins != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 18, Int.serializer(), value.entryFeeCoins)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || value.entryFeeGems != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 19, Int.serializer(), value.entryFeeGems)
		}
		// Timestamps are required and always written last, and then endStructure closes the
		// object.
		compositeEncoder.encodeStringElement(descriptor, 20, value.createdAt)
		compositeEncoder.encodeStringElement(descriptor, 21, value.updatedAt)
		compositeEncoder.endStructure(descriptor)
	}
}
