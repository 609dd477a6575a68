/*
 * Converts RewardModel to and from any kotlinx.serialization format by hand, through an
 * eight-element descriptor of two strings followed by six ints. deserialize reads elements by
 * index, in any order, into locals and builds the model with named arguments. serialize always
 * writes all eight elements in index order. The descriptor, childSerializers, the when branches
 * and the encode calls share one index mapping, so a field change must touch all of them.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The opt-in is needed because GeneratedSerializer is an internal library interface.
 */
@OptIn(InternalSerializationApi::class)
object RewardModelSerializer : GeneratedSerializer<RewardModel> {
    /**
     * The serial name is a fixed string independent of where the Kotlin class lives; every element
     * is declared required, though deserialize enforces that only for the two strings.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fenvetra.battlebucks.domain.model.RewardModel") {
            element<String>("id", isOptional = false)
            element<String>("gameModeId", isOptional = false)
            element<Int>("maxWinnerCoinReward", isOptional = false)
            element<Int>("maxWinnerGemReward", isOptional = false)
            element<Int>("maxWinnerTrophyReward", isOptional = false)
            element<Int>("maxLoserCoinDeduction", isOptional = false)
            element<Int>("maxLoserGemDeduction", isOptional = false)
            element<Int>("maxLoserTrophyDeduction", isOptional = false)
        }

    /**
     * Order must match the descriptor: String serializers for indices 0 and 1, then one shared Int
     * serializer for indices 2..7.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val int = Int.serializer()
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), int, int, int, int, int, int)
    }

    override fun deserialize(decoder: Decoder): RewardModel {
        val composite = decoder.beginStructure(descriptor)

        // lateinit locals have no default, so if the input lacks id or gameModeId, reading them in
        // the constructor call throws UninitializedPropertyAccessException rather than a
        // serialization error.
        lateinit var id: String
        lateinit var gameModeId: String
        // The six ints start at 0, so a missing key gives 0; for example
        // {"id":"a","gameModeId":"g","maxWinnerCoinReward":50} decodes with 50 for
        // maxWinnerCoinReward and 0 for the other five.
        var maxWinnerCoinReward = 0
        var maxWinnerGemReward = 0
        var maxWinnerTrophyReward = 0
        var maxLoserCoinDeduction = 0
        var maxLoserGemDeduction = 0
        var maxLoserTrophyDeduction = 0

        var running = true
        while (running) {
            // An index other than DECODE_DONE and 0..7 throws SerializationException, and a key
            // that appears twice keeps the value read last.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> running = false

                0 -> {
                    id = composite.decodeStringElement(descriptor, index)
                }

                1 -> {
                    gameModeId = composite.decodeStringElement(descriptor, index)
                }

                2 -> {
                    maxWinnerCoinReward = composite.decodeIntElement(descriptor, index)
                }

                3 -> {
                    maxWinnerGemReward = composite.decodeIntElement(descriptor, index)
                }

                4 -> {
                    maxWinnerTrophyReward = composite.decodeIntElement(descriptor, index)
                }

                5 -> {
                    maxLoserCoinDeduction = composite.decodeIntElement(descriptor, index)
                }

                6 -> {
                    maxLoserGemDeduction = composite.decodeIntElement(descriptor, index)
                }

                7 -> {
                    maxLoserTrophyDeduction = composite.decodeIntElement(descriptor, index)
                }

                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // Closes the structure after DECODE_DONE and before the model is built.
        composite.endStructure(descriptor)

        // Named arguments keep this call correct whatever order RewardModel declares its
        // parameters in.
        return RewardModel(
            id = id,
            gameModeId = gameModeId,
            maxWinnerCoinReward = maxWinnerCoinReward,
            maxWinnerGemReward = maxWinnerGemReward,
            maxWinnerTrophyReward = maxWinnerTrophyReward,
            maxLoserCoinDeduction = maxLoserCoinDeduction,
            maxLoserGemDeduction = maxLoserGemDeduction,
            maxLoserTrophyDeduction = maxLoserTrophyDeduction
        )

    }

    /**
     * No element is skipped here: zero ints are still written, so the output always carries all
     * eight keys in index order.
     */
    override fun serialize(
        encoder: Encoder,
        value: RewardModel,
    ) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.gameModeId)
        encodeIntElement(descriptor, 2, value.maxWinnerCoinReward)
        encodeIntElement(descriptor, 3, value.maxWinnerGemReward)
        encodeIntElement(descriptor, 4, value.maxWinnerTrophyReward)
        encodeIntElement(descriptor, 5, value.maxLoserCoinDeduction)
        encodeIntElement(descriptor, 6, value.maxLoserGemDeduction)
        encodeIntElement(descriptor, 7, value.maxLoserTrophyDeduction)
    }

}
