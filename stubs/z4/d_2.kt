/*
 * Stand-in for Compose runtime-saveable's Saver(save, restore) under R8's name z4.d_2: b saves a
 * value, c restores it (a is R8's lambda number, d unused here).
 */
package z4

class d_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Boolean)
