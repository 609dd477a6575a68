/*
 * Encodes and decodes GameDetailModel, which is one game plus three lists of game modes. All four
 * elements are required. deserialize collects them in any order, sets one bit each, and passes the
 * mask to GameDetailModel's mask constructor, which throws when any element is missing. The list
 * serializers come from GameDetailModel.childSerializers, while the game element uses
 * GameModelSerializer directly.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GameDetailModelSerializer : GeneratedSerializer<GameDetailModel> {
	/**
	 * Four required elements (false means not optional), indexed 0–3 in this order.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.domain.model.GameDetailModel", this, 4).apply {
		addElement("game", false)
		addElement("competitiveGameModes", false)
		addElement("friendlyGameModes", false)
		addElement("practiceGameModes", false)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Index 0 of the shared array is null, so only entries 1–3 are read, and !! holds for
		// them.
		val competitiveGameModesSerializer = GameDetailModel.childSerializers[1]!!
		val friendlyGameModesSerializer = GameDetailModel.childSerializers[2]!!
		val practiceGameModesSerializer = GameDetailModel.childSerializers[3]!!
		return arrayOf(GameModelSerializer, competitiveGameModesSerializer, friendlyGameModesSerializer, practiceGameModesSerializer)
	}

	override fun deserialize(decoder: Decoder): GameDetailModel {
		// Local alias of the shared per-index serializer array used by the list branches below.
		val supportsOnlyPostSearchQuery = GameDetailModel.childSerializers
		val descriptor = descriptor
		val compositeDecoder = decoder.beginStructure(descriptor)
		var bitMask0 = 0
		var game: GameModel? = null
		var competitiveGameModes: List<GameModeModel>? = null
		var friendlyGameModes: List<GameModeModel>? = null
		var practiceGameModes: List<GameModeModel>? = null
		var flag = true
		while (flag) {
			val i = compositeDecoder.decodeElementIndex(descriptor)
			when (i) {
				-1 -> flag = false
				0 -> {
					// The value decoded so far is passed as the previous value, and it is null the
					// first time the element appears.
					game = compositeDecoder.decodeSerializableElement(descriptor, 0, GameModelSerializer, game)
					// Bits run 1, 2, 4 and 8 for indices 0–3, and the constructor accepts only the
					// full set, 15.
					bitMask0 = bitMask0 or 1
				}
				1 -> {
					competitiveGameModes = compositeDecoder.decodeSerializableElement(descriptor, 1, supportsOnlyPostSearchQuery[1]!!, competitiveGameModes)
					bitMask0 = bitMask0 or 2
				}
				2 -> {
					friendlyGameModes = compositeDecoder.decodeSerializableElement(descriptor, 2, supportsOnlyPostSearchQuery[2]!!, friendlyGameModes)
					bitMask0 = bitMask0 or 4
				}
				3 -> {
					practiceGameModes = compositeDecoder.decodeSerializableElement(descriptor, 3, supportsOnlyPostSearchQuery[3]!!, practiceGameModes)
					bitMask0 = bitMask0 or 8
				}
				else -> throw UnknownFieldException(i)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// Input lacking practiceGameModes gives mask 7, so the constructor throws a missing-field
		// exception instead of returning.
		return GameDetailModel(bitMask0, game, competitiveGameModes, friendlyGameModes, practiceGameModes)
	}

	override fun serialize(encoder: Encoder, value: GameDetailModel) {
		val descriptor = descriptor
		val compositeEncoder = encoder.beginStructure(descriptor)
		// Nothing is skipped: all four elements are always written in index order, matching their
		// required status.
		compositeEncoder.encodeSerializableElement(descriptor, 0, GameModelSerializer, value.game)
		val childSerializers = GameDetailModel.childSerializers
		compositeEncoder.encodeSerializableElement(descriptor, 1, childSerializers[1]!!, value.competitiveGameModes)
		compositeEncoder.encodeSerializableElement(descriptor, 2, childSerializers[2]!!, value.friendlyGameModes)
		compositeEncoder.encodeSerializableElement(descriptor, 3, childSerializers[3]!!, value.practiceGameModes)
		compositeEncoder.endStructure(descriptor)
	}
}
