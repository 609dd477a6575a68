/*
 * Stand-in for Compose UI text's TypefaceDirtyTrackerLinkedList under R8's name (v2.m): one
 * resolved font result, its typeface (d) and the earlier entries (next).
 */
package v2

class m(result: w1.M_2, @JvmField val next: m?) {
    @JvmField val d: Any? = result.value
}
