/*
 * Stand-ins for two classes R8 merged under z4 that the app copies between (UiUtilsKt.toSnapshot):
 * n_2 holds two values (a and t), h_2 is the snapshot made from them. Only these fields are used.
 */
package z4

class n_2(@JvmField val a: Any?, @JvmField val t: Any?)

class h_2(@JvmField val a: Any?, @JvmField val t: Any?)
