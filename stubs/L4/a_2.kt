/*
 * Stand-in for Google datatransport's metrics row handler under R8's name (L4.a_2): the store,
 * the per-source map and the metrics builder it fills, with R8's kind.
 */
package L4

class a_2(@JvmField val store: Any?, @JvmField val map: Any?, @JvmField val builder: Any?, @JvmField val kind: Int)
