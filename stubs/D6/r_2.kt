/*
 * Stand-in for the Mobile Ads SDK's LMD overlay state (obfuscated D6.r_2): whether it is open (a),
 * its session id (b) and its host (c), and the events told to it.
 */
package D6

open class r_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: String? = null
    @JvmField var c: Any? = null
    @JvmField val events: MutableList<Pair<String, Map<String, String>>> = ArrayList()
}
