/*
 * Converts ReferrerLinkPayload to and from any kotlinx.serialization format by hand, through a
 * fixed 14-element descriptor whose indices 0..13 follow the constructor's parameter order.
 * deserialize walks the decoder's element indices, storing each value in a local that starts at
 * the data class default, then builds the payload positionally. serialize writes only elements
 * that differ from their default, unless the format asks for defaults. The descriptor,
 * childSerializers and both methods share one index-to-field mapping, so adding or reordering a
 * field means changing all four together.
 */
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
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
 * GeneratedSerializer is an internal library interface, and calls such as
 * shouldEncodeElementDefault and decodeNullableSerializableElement are marked experimental, so
 * both opt-ins are needed to compile.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ReferrerLinkPayloadSerializer : GeneratedSerializer<ReferrerLinkPayload> {
    /**
     * One String-to-String map serializer, reused for element 12 in childSerializers, deserialize
     * and serialize so all three handle customData the same way.
     */
    private val customDataSerializer: KSerializer<Map<String, String>> =
        MapSerializer(String.serializer(), String.serializer())

    /**
     * The serial name is a fixed string, so renaming or moving the Kotlin class does not change
     * it; every element is optional because each constructor parameter has a default and
     * deserialize tolerates its absence.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fenvetra.battlebucks.domain.model.ReferrerLinkPayload") {
            element<String?>("utmMedium", isOptional = true)
            element<String?>("utmSource", isOptional = true)
            element<String?>("utmCampaign", isOptional = true)
            element<String?>("utmContent", isOptional = true)
            element<String?>("utmTerm", isOptional = true)
            element<String?>("singularExternalClickId", isOptional = true)
            element<String?>("linkId", isOptional = true)
            element<String?>("templateId", isOptional = true)
            element<String?>("gclid", isOptional = true)
            element<String?>("partnerCampaignName", isOptional = true)
            element<String?>("partnerCampaignId", isOptional = true)
            element<String?>("partnerAffiliateId", isOptional = true)
            // The only non-nullable element, at index 12; an absent customData means an empty map,
            // not null.
            element<Map<String, String>>("customData", isOptional = true)
            element<String?>("meta", isOptional = true)
        }

    /**
     * Returns one serializer per descriptor index in the same order: nullable strings for indices
     * 0..11, the map at 12 and a nullable string at 13.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = String.serializer()
        return arrayOf(
            string.nullable, string.nullable, string.nullable, string.nullable, string.nullable, string.nullable,
            string.nullable, string.nullable, string.nullable, string.nullable, string.nullable, string.nullable,
            customDataSerializer, string.nullable
        )
    }

    override fun deserialize(decoder: Decoder): ReferrerLinkPayload {
        // Opens the structure; the loop below then asks for element indices, so keys may arrive in
        // any order or be missing.
        val composite = decoder.beginStructure(descriptor)

        // Each local starts at the matching constructor default, so a missing key yields that
        // default; for example the input {"gclid":"x"} gives a payload whose other twelve strings
        // are null and whose customData is empty.
        var utmMedium: String? = null
        var utmSource: String? = null
        var utmCampaign: String? = null
        var utmContent: String? = null
        var utmTerm: String? = null
        var singularExternalClickId: String? = null
        var linkId: String? = null
        var templateId: String? = null
        var gclid: String? = null
        var partnerCampaignName: String? = null
        var partnerCampaignId: String? = null
        var partnerAffiliateId: String? = null
        var customData: Map<String, String> = emptyMap()
        var meta: String? = null

        // The loop runs until the decoder reports CompositeDecoder.DECODE_DONE, meaning the
        // structure has no more elements.
        var running = true
        while (running) {
            // Any index other than DECODE_DONE and 0..13, such as CompositeDecoder.UNKNOWN_NAME,
            // reaches the else branch and throws SerializationException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> running = false

                0 -> {
                    // Each branch overwrites its local, so if the input repeats a key the value
                    // read last is kept; an explicit null stores null.
                    utmMedium = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), utmMedium)
                }

                1 -> {
                    utmSource = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), utmSource)
                }

                2 -> {
                    utmCampaign = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), utmCampaign)
                }

                3 -> {
                    utmContent = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), utmContent)
                }

                4 -> {
                    utmTerm = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), utmTerm)
                }

                5 -> {
                    singularExternalClickId = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), singularExternalClickId)
                }

                6 -> {
                    linkId = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), linkId)
                }

                7 -> {
                    templateId = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), templateId)
                }

                8 -> {
                    gclid = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), gclid)
                }

                9 -> {
                    partnerCampaignName = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), partnerCampaignName)
                }

                10 -> {
                    partnerCampaignId = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), partnerCampaignId)
                }

                11 -> {
                    partnerAffiliateId = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), partnerAffiliateId)
                }

                12 -> {
                    // Uses the non-nullable decode call, so customData cannot be set to null; the
                    // current map is passed as the previous value.
                    customData = composite.decodeSerializableElement(descriptor, 12, customDataSerializer, customData)
                }

                13 -> {
                    meta = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), meta)
                }

                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // Must come after DECODE_DONE and before construction so the decoder can finish the
        // structure, for example by consuming the closing brace in JSON.
        composite.endStructure(descriptor)

        // Arguments are positional, so their order must match the ReferrerLinkPayload parameter
        // list; swapping two strings would still compile but put values in the wrong fields.
        return ReferrerLinkPayload(
            utmMedium, utmSource, utmCampaign, utmContent, utmTerm,singularExternalClickId, linkId,
            templateId, gclid, partnerCampaignName, partnerCampaignId, partnerAffiliateId, customData, meta
        )

    }

    /**
     * encodeStructure opens the structure, runs this block and closes it. Each element is written
     * when shouldEncodeElementDefault says the format wants defaults, or when the value differs
     * from its default. With Json's default settings, a payload holding only gclid = "x" encodes
     * as {"gclid":"x"}.
     */
    override fun serialize(encoder: Encoder, value: ReferrerLinkPayload) = encoder.encodeStructure(descriptor) {
        // Indices here must match the descriptor; a null value is written only when the format
        // asked for defaults, since otherwise the null check skips it.
        if (shouldEncodeElementDefault(descriptor, 0) || value.utmMedium != null) encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.utmMedium)
        if (shouldEncodeElementDefault(descriptor, 1) || value.utmSource != null) encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.utmSource)
        if (shouldEncodeElementDefault(descriptor, 2) || value.utmCampaign != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.utmCampaign)
        if (shouldEncodeElementDefault(descriptor, 3) || value.utmContent != null) encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.utmContent)
        if (shouldEncodeElementDefault(descriptor, 4) || value.utmTerm != null) encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.utmTerm)
        if (shouldEncodeElementDefault(descriptor, 5) || value.singularExternalClickId != null) {
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.singularExternalClickId)
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.linkId != null) encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.linkId)
        if (shouldEncodeElementDefault(descriptor, 7) || value.templateId != null) encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.templateId)
        if (shouldEncodeElementDefault(descriptor, 8) || value.gclid != null) encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.gclid)
        if (shouldEncodeElementDefault(descriptor, 9) || value.partnerCampaignName != null) {
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.partnerCampaignName)
        }
        if (shouldEncodeElementDefault(descriptor, 10) || value.partnerCampaignId != null) {
            encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.partnerCampaignId)
        }
        if (shouldEncodeElementDefault(descriptor, 11) || value.partnerAffiliateId != null) {
            encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.partnerAffiliateId)
        }
        // Compared by structural map equality, so any empty map, not only the emptyMap() instance,
        // counts as the default and is omitted unless defaults are requested.
        if (shouldEncodeElementDefault(descriptor, 12) || value.customData != emptyMap<String, String>()) {
            encodeSerializableElement(descriptor, 12, customDataSerializer, value.customData)
        }
        // Index 13 comes after the map, matching both the descriptor and the constructor order.
        if (shouldEncodeElementDefault(descriptor, 13) || value.meta != null) encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.meta)
    }
}
