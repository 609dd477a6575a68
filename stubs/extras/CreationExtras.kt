/*
 * Stand-in name for lifecycle's CreationExtras (the real one); EmptyViewModelExtras.instance is
 * its Empty instance.
 */
package extras

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras

object EmptyViewModelExtras {
    @JvmField val instance: CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
