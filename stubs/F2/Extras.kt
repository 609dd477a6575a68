/*
 * Stand-in names for lifecycle-viewmodel's CreationExtras under R8's names: F2.c_2 is
 * CreationExtras, F2.a_2.b its Empty instance, F2.ExtrasKey its Key (real library classes behind them).
 */
package F2

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: c_2 = androidx.lifecycle.viewmodel.CreationExtras.Empty
}

/** CreationExtras.Key (Hilt's creation-callback key is one). */
typealias ExtrasKey = androidx.lifecycle.viewmodel.CreationExtras.Key<Any?>
