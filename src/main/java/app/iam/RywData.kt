/*
 * Holds a token string and an optional delay paired with it.
 */
package app.iam

data class RywData(
    val rywToken: String,
    val rywDelay: Long?
)
