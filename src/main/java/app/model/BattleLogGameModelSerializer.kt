/*
 * Converts BattleLogGameModel to and from any kotlinx.serialization format, element by element at
 * fixed indices. The descriptor, childSerializers, serialize and deserialize all assume the same
 * index order of id, name, assets, image and trophies, so reordering or adding an element means
 * changing all four together. Decoding accepts elements in any order and records which ones
 * arrived in a bitmask. It then rejects input that lacks a required element before building the
 * model.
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
object BattleLogGameModelSerializer : GeneratedSerializer<BattleLogGameModel> {
    /**
     * The last argument is the element count and must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvetra.battlebucks.domain.model.BattleLogGameModel", this, 5
    ).apply {
        // The second argument marks whether an element is optional, so only assets and trophies
        // may be absent from input.
        addElement("id", false)
        addElement("name", false)
        addElement("assets", true)
        addElement("image", false)
        addElement("trophies", true)
    }

    /**
     * Array positions match the descriptor indices; assets and trophies are wrapped as nullable
     * because they may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, AssetsModelSerializer.nullable, stringSerializer, stringSerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: BattleLogGameModel) {
        encoder.encodeStructure(descriptor) {
            this.encodeStringElement(descriptor, 0, value.id)
            this.encodeStringElement(descriptor, 1, value.name)
            // Nullable elements are written only when they are non-null or the format asks for
            // default values to be encoded, so a null assets is usually left out rather than
            // written as null.
            if (shouldEncodeElementDefault(descriptor, 2) || value.assets != null) encodeNullableSerializableElement(descriptor, 2, AssetsModelSerializer, value.assets)
            this.encodeStringElement(descriptor, 3, value.image)
            if (shouldEncodeElementDefault(descriptor, 4) || value.trophies != null) encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.trophies)
        }
    }

    override fun deserialize(decoder: Decoder): BattleLogGameModel {
        // Bit n records that element n was read: id 0x1, name 0x2, assets 0x4, image 0x8, trophies
        // 0x10.
        var seen = 0
        var id: String? = null
        var name: String? = null
        var assets: AssetsModel? = null
        var image: String? = null
        var trophies: String? = null
        decoder.decodeStructure(descriptor) {
            // Indices come in whatever order the input supplies them, until DECODE_DONE; any index
            // outside 0 to 4 throws UnknownFieldException.
            mainLoop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@mainLoop
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        // The current value is passed as the previous one, which the decoder may
                        // use if the element repeats.
                        assets = decodeNullableSerializableElement(descriptor, 2, AssetsModelSerializer, assets)
                        seen = seen or 0x4
                    }
                    3 -> {
                        image = decodeStringElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        trophies = decodeNullableSerializableElement(descriptor, 4, String.serializer(), trophies)
                        seen = seen or 0x10
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // id, name and image are required elements
        if ((seen and 0b1011) != 0b1011) {
            // Mask 0b1011 is id, name and image. For input with only id and image, seen is 0b1001,
            // and ANDing it with the mask gives 0b1001, so this throws for the missing name.
            throwMissingFieldException(seen, 0b1011, descriptor)
        }
        // The non-null assertions cannot fail after the mask check; assets and trophies stay null
        // when absent.
        return BattleLogGameModel(
            id = id!!, name = name!!, assets = assets, image = image!!, trophies = trophies
        )
    }
}
