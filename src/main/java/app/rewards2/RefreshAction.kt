/*
 * Returns the wallet repository's fetchSession result unchanged; ShowDailyAdRewardAction passes
 * this call to launchApiCall.
 */
package app.rewards2

internal class RefreshAction(private val owner: AdsRewardViewModel) : suspend () -> Any? {
    /** The decompiled callers pass a continuation slot, always null. */
    constructor(owner: AdsRewardViewModel, continuation: Any?) : this(owner)

    override suspend operator fun invoke(): Any? {
        return owner.walletRepository.fetchSession()
    }
}
