/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver under R8's name (I1.i_2):
 * attaches a completer and returns a label for the operation.
 */
package I1

interface i_2 {
    fun u(completer: h_2): Any
}
