/*
 * Holds an optional image string and optional title and body text colour strings, all defaulting
 * to null.
 */
package banner

class BannerStyle(
    val image: String? = null,
    val titleTextColor: String? = null,
    val bodyTextColor: String? = null,
)
