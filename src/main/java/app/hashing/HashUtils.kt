/*
 * The seed of a friend match: both players derive it from the challenger's and the challenged
 * player's ids, in that order, so both games start from the same value.
 */
package app.hashing

object HashUtils {
    fun combineHashes(first: String?, second: String?): String =
        (31 * (first ?: "").hashCode() + (second ?: "").hashCode()).toString()

    /** The same seed under the name the challenge-accepting side calls it. */
    fun combine(first: String?, second: String?): String = combineHashes(first, second)
}
