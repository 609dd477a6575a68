/*
 * Stand-ins for Media3's track selection pieces: the selection parameters, one candidate track
 * (renderer, group, index, support) and the factory that lists candidates for a group.
 */
package trackselection

import collect.ArrayBackedSeq
import mediaformat.TrackSet

open class SelectionParams

class CandidateTrack(val rendererIndex: Int, val group: TrackSet, val trackIndex: Int, val params: SelectionParams, val support: Int)

interface TrackInfoFactory<T> {
    fun buildItems(rendererIndex: Int, group: TrackSet, offsets: IntArray): ArrayBackedSeq<T>
}
