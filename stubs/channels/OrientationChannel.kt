/*
 * Stand-in for the conflated channel a settings observer offers change signals to (an R8-renamed
 * kotlinx.coroutines channel): keeps the latest signal.
 */
package channels

class OrientationChannel {
    @Volatile
    var latest: Any? = null
        private set

    fun offer(element: Any?): Boolean {
        latest = element
        return true
    }
}
