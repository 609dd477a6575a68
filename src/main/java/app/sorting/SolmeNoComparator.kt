/*
 * The order of the battle-road tiers: by the trophies each tier starts at, lowest first, as the
 * battle-road view model sorts them and the tier table is read (ORDER BY minTrophies).
 * SolmeNoHandler builds it with kind 9, the only kind any caller names.
 */
package app.sorting

import com.fenvetra.battlebucks.data.dto.response_body.SolmeNo

class SolmeNoComparator(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<SolmeNo> {
    override fun compare(a: SolmeNo, b: SolmeNo): Int = a.minTrophies.compareTo(b.minTrophies)
}
