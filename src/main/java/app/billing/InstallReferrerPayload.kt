/*
 * The Meta install referrer as its content provider gives it (JSON): the campaign, the content
 * with the encrypted source data, the source and the click id. ReferrerResult is what the
 * install-referrer read makes of one row: is_ct, the install time, the payload and the decrypted
 * source data (null when decryption fails).
 */
package app.billing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstallReferrerPayload(
    @SerialName("utm_campaign")
    val utmCampaign: String? = null,
    @SerialName("utm_content")
    val utmContent: UTMContent? = null,
    @SerialName("utm_source")
    val utmSource: String? = null,
    val fbclid: String? = null,
)

data class ReferrerResult(
    val isCt: Int,
    val actualTimestamp: Long,
    val installReferrer: InstallReferrerPayload?,
    val decryptedData: String?,
)
