/*
 * Stand-in for Compose UI's text style values under R8's names: i_2 = TextAlign, j_2 =
 * TextDecoration / TextOverflow holders. Text is not laid out: the values are kept.
 */
package C1

/** TextAlign (its values are ints at R8's call sites). */
class i_2(@JvmField val a: Int) {
    companion object {
        const val Left = 1
        const val Right = 2
        const val Center = 3
        const val Justify = 4
        const val Start = 5
        const val End = 6
    }
}

/** TextDecoration. */
class j_2(val mask: Int) {
    companion object {
        @JvmField val a = j_2(0)
        @JvmField val b = j_2(1)
        @JvmField val c = j_2(2)
    }
}
