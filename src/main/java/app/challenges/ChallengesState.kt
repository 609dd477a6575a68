/*
 * Immutable snapshot of a challenge list screen: the listing, chosen index, loading flag and error
 * text, printed by a custom toString.
 */
package app.challenges

data class ChallengesState(
    val challengeListing: List<Any?>?,
    val selectedIndex: Int,
    val isLoading: Boolean,
    val error: String?
) {
    // The data slot of this state is always empty
    override fun toString(): String =
        "ChallengesState(data=null, challengeListing=" + challengeListing + ", selectedIndex=" + selectedIndex +
            ", isLoading=" + isLoading + ", error=" + error + ")"
}
