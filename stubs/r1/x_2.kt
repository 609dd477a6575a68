/*
 * Stand-in for Compose UI text's Placeholder under R8's name r1.x_2: the width and height (packed
 * text units) an inline content reserves.
 */
package r1

class x_2(@JvmField val width: Long, @JvmField val height: Long)
