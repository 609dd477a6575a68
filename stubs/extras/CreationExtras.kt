/*
 * Stand-in name for lifecycle's CreationExtras (the real one).
 */
package extras

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
