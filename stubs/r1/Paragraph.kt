/*
 * Stand-in for Compose UI's AndroidParagraph under R8's name (r1.b_2): a paragraph of text with
 * its line limit and constraints. Text is not laid out headless, so it only keeps what it was
 * made from.
 */
package r1

class b_2(
    @JvmField val paragraphIntrinsics: z1.d_2,
    @JvmField val maxLines: Int,
    @JvmField val ellipsis: Boolean,
    @JvmField val constraints: Long
)
