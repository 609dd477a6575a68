/*
 * Holds a zero starting index and a private tag value built once in the companion object.
 */
package work

import q4.s_2

abstract class WorkConstraintsTrackerTag {
    companion object {
        const val initialIndex = 0

        private val TAG = s_2.b("WorkConstraintsTracker")
    }
}
