/*
 * A click handler that runs the given action (R8-merged lambda; the kind tells the merged call
 * sites apart, and each of them only runs its action).
 */
package app.rewards.ui

class RewardsClickLambda(
    @JvmField val action: () -> Unit,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
