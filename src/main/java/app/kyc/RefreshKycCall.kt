/*
 * The KYC screen's refresh: fetches the player's profile again, whose verification flags the
 * success handler (kyc.ActionDispatcher kind 0) writes into the KYC state.
 */
package app.kyc

import kyc.KycViewModel

class RefreshKycCall(
    private val owner: KycViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.userRepository.now()
}
