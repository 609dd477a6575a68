/*
 * Stand-in names for lifecycle-viewmodel's CreationExtras under R8's names: F2.c_2 is
 * CreationExtras, F2.a_2.b its Empty instance (real library classes behind them).
 */
package F2

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: c_2 = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
