/*
 * Stand-in for a bundled library's parsed entry under R8's name (W5.a_2): made from its text, with
 * a key (a) and two parts (b, c) that are null when the text has no such part ("key:b:c").
 */
package W5

class a_2(private val text: String) {
    private val parts = text.split(':')

    @JvmField val a: String = parts[0]
    @JvmField val b: String? = parts.getOrNull(1)
    @JvmField val c: String? = parts.getOrNull(2)

    override fun toString() = text
}
