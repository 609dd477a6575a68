/*
 * Stand-in for Compose foundation's lazy-grid item span under R8's name a1.a_2: p is the
 * companion that code packing a GridItemSpan touches first.
 */
package a1

object a_2 {
    @JvmField
    val p: a_2 = this
}
