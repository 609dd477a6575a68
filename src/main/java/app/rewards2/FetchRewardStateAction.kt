/*
 * Returns the home repository's fetchState result directly and changes no state.
 */
package app.rewards2

internal class FetchRewardStateAction(
    private val owner: AdsRewardViewModel
) {
    suspend operator fun invoke(): Any? = owner.homeRepository.fetchState()
}
