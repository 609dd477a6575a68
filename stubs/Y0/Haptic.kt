/*
 * Stand-in for Compose UI's HapticFeedback under R8's names: Y0.a_2 the interface, Y0.b_2 the
 * platform implementation, a(type) performHapticFeedback. There is no vibrator on this host; the
 * last feedback type asked for is kept.
 */
package Y0

interface a_2

class b_2 : a_2 {
    var lastType: Int? = null
        private set

    fun a(type: Int) {
        lastType = type
    }
}
