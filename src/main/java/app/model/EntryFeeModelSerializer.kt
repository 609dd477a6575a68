/*
 * Converts EntryFeeModel to and from any kotlinx format, one element at a time. The descriptor
 * marks all five elements optional. deserialize reads elements in whatever order the decoder
 * reports them, records each one in a bitmask, and hands the mask and the values to
 * EntryFeeModel's mask constructor, which substitutes defaults for anything missing. serialize
 * leaves out a field that equals its default unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EntryFeeModelSerializer : GeneratedSerializer<EntryFeeModel> {
	/**
	 * Element order fixes the index and mask bit used by deserialize and serialize, and true marks
	 * each element as optional.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.domain.model.EntryFeeModel", this, 5).apply {
		addElement("id", true)
		addElement("gameModeId", true)
		addElement("coins", true)
		addElement("gems", true)
		addElement("trophies", true)
	}

	/**
	 * Array positions match descriptor indices: two strings for id and gameModeId, then three
	 * ints.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Int.serializer(), Int.serializer(), Int.serializer())

	override fun deserialize(decoder: Decoder): EntryFeeModel {
		val descriptor = descriptor
		val compositeDecoder = decoder.beginStructure(descriptor)
		// Primitive slots start at zero, so the mask, not these values, tells the constructor
		// whether a field actually arrived.
		var coins = 0
		var gems = 0
		var trophies = 0
		var bitMask0 = 0
		var id: String? = null
		var gameModeId: String? = null
		var flag = true
		while (flag) {
			// decodeElementIndex returns -1 once the structure is exhausted, and any index outside
			// 0–4 throws UnknownFieldException.
			val i = compositeDecoder.decodeElementIndex(descriptor)
			when (i) {
				-1 -> flag = false
				0 -> {
					id = compositeDecoder.decodeStringElement(descriptor, 0)
					// Bit values are 2^index: id 1, gameModeId 2, coins 4, gems 8, trophies 16.
					// Input carrying only coins and gems therefore yields mask 12.
					bitMask0 = bitMask0 or 1
				}
				1 -> {
					gameModeId = compositeDecoder.decodeStringElement(descriptor, 1)
					bitMask0 = bitMask0 or 2
				}
				2 -> {
					coins = compositeDecoder.decodeIntElement(descriptor, 2)
					bitMask0 = bitMask0 or 4
				}
				3 -> {
					gems = compositeDecoder.decodeIntElement(descriptor, 3)
					bitMask0 = bitMask0 or 8
				}
				4 -> {
					trophies = compositeDecoder.decodeIntElement(descriptor, 4)
					bitMask0 = bitMask0 or 16
				}
				else -> throw UnknownFieldException(i)
			}
		}
		// The structure is closed before the object is built, so a malformed trailer fails here
		// rather than after construction.
		compositeDecoder.endStructure(descriptor)
		return EntryFeeModel(bitMask0, id, gameModeId, coins, gems, trophies)
	}

	override fun serialize(encoder: Encoder, value: EntryFeeModel) {
		val descriptor = descriptor
		val compositeEncoder = encoder.beginStructure(descriptor)
		// An empty id or zero amount writes nothing unless the format encodes defaults. Decoding
		// then leaves that bit clear, and the constructor restores the same default.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != "") {
			compositeEncoder.encodeStringElement(descriptor, 0, value.id)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.gameModeId != "") {
			compositeEncoder.encodeStringElement(descriptor, 1, value.gameModeId)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.coins != 0) {
			compositeEncoder.encodeIntElement(descriptor, 2, value.coins)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.gems != 0) {
			compositeEncoder.encodeIntElement(descriptor, 3, value.gems)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.trophies != 0) {
			compositeEncoder.encodeIntElement(descriptor, 4, value.trophies)
		}
		compositeEncoder.endStructure(descriptor)
	}
}
