/*
 * Stand-in for Compose foundation's lazy-grid span types under R8's names: B_2 is
 * LazyGridItemSpanScope (what a span lambda receives), d_2 a GridItemSpan of currentLineSpan
 * cells. Headless: spans are kept as values, nothing is laid out.
 */
package g0

class B_2(@JvmField val maxCurrentLineSpan: Int = 1, @JvmField val maxLineSpan: Int = 1)

data class d_2(@JvmField val currentLineSpan: Int)
