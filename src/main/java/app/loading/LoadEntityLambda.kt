/*
 * Feeds observed wallets into state, cancelling an unfinished update when a newer value arrives.
 * It is also the coroutine body ViewModelLaunchAction launches in the view model's scope.
 */
package app.loading

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoadEntityLambda(private val owner: WalletViewModel) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    constructor(owner: WalletViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    private val body: suspend CoroutineScope.() -> Unit = { invoke() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<in Unit>, Any?>).invoke(scope, completion)

    suspend operator fun invoke() {
        (owner.walletRepository).observeWallet().collectLatest { WalletStateLambda(owner)(it) }
    }
}
