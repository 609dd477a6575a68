/*
 * Returns the home repository's fetchState result directly and changes no state.
 */
package app.rewards2

internal class FetchRewardStateAction(
    private val owner: AdsRewardViewModel
) : suspend () -> Any? {
    /** The decompiled callers pass a continuation slot, always null. */
    constructor(owner: AdsRewardViewModel, continuation: Any?) : this(owner)

    override suspend operator fun invoke(): Any? = owner.homeRepository.fetchState()
}
