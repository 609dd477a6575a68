/*
 * Stand-in for Media3's subtitle cue builder (androidx.media3.common.text.Cue.Builder) under R8's
 * name N2.a_2: the cue text (a), the text size type (j, Int.MIN_VALUE when unset) and the text
 * size (k, -Float.MAX_VALUE when unset), the fields the app's size-span clean-up reads and writes.
 */
package N2

class a_2 {
    @JvmField var a: CharSequence? = null
    @JvmField var j: Int = Int.MIN_VALUE
    @JvmField var k: Float = -Float.MAX_VALUE
}
