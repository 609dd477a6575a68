/*
 * Stand-in for coil-compose under R8's names: D_2 is SubcomposeAsyncImageScope (see coil/compose).
 */
package N4

typealias D_2 = coil.compose.SubcomposeAsyncImageScope
