/*
 * Stand-in for a bundled library's filter object under R8's name (l9.h_2), made with a kind.
 */
package l9

class h_2(@JvmField val kind: Int)
