/*
 * Holds a milestone's index, start, end and mid values, its type, progression and id as a
 * value-compared record.
 */
package app.evromex

data class Milestone(
    val index: Int,
    val start: Int,
    val end: Int,
    val mid: Int,
    val type: FriendsUiState,
    val progression: PhoneAuthEvent,
    val id: String
) {
    override fun toString(): String =
        "Milestone(index=$index, start=$start, end=$end, mid=$mid, type=$type, progression=$progression$id)"
}
