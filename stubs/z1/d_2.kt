/*
 * Stand-in for Compose UI text's AndroidParagraphIntrinsics under R8's name (z1.d_2): e is the
 * font family resolver, j the head of the resolved-typeface tracker list. The headless Compose
 * stand-in lays out no text, so nothing builds one.
 */
package z1

class d_2(@JvmField var e: Any?) {
    @JvmField var j: v2.m? = null
}
