/*
 * Holds a required SourceData plus optional content and term. UTMContentSerializer reads and
 * writes content and term under the short names a and t.
 */
package app.billing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UTMContentSerializer::class)
data class UTMContent(
    val source: SourceData,

    @SerialName("a")
    val content: String? = null,

    @SerialName("t")
    val term: Long? = null
) {

    override fun toString(): String = "UTMContent(source=$source, a=$content, t=$term)"
}
