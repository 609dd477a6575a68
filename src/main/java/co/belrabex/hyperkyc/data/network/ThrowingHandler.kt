/*
 * Rethrows any throwable it receives, acting as a (Throwable) -> Unit handler.
 */
package co.belrabex.hyperkyc.data.network

object ThrowingHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throw throwable
    }
}
