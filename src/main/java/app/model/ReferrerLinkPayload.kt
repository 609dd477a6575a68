/*
 * Holds link attribution data: UTM tags, click, link and template ids, partner campaign fields, a
 * string map and a meta string, each defaulting to null or empty.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * The hand-written serializer maps indices 0..13 to this parameter order, so reordering parameters
 * needs matching changes there.
 */
@Serializable(with = ReferrerLinkPayloadSerializer::class)
data class ReferrerLinkPayload(
    val utmMedium: String? = null,
    val utmSource: String? = null,
    val utmCampaign: String? = null,
    val utmContent: String? = null,
    val utmTerm: String? = null,
    val singularExternalClickId: String? = null,
    val linkId: String? = null,
    val templateId: String? = null,
    val gclid: String? = null,
    val partnerCampaignName: String? = null,
    val partnerCampaignId: String? = null,
    val partnerAffiliateId: String? = null,
    val customData: Map<String, String> = emptyMap(),
    val meta: String? = null,
)
