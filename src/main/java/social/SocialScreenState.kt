/*
 * Immutable screen state: one account state per platform plus three display flags.
 */
package social

import app.ui3.AccountState

internal data class SocialScreenState(
    val xAccount: AccountState,
    val instaAccount: AccountState,
    val discordAccount: AccountState,
    val noSocialSet: Boolean,
    val inputActive: Boolean,
    val isInfoVisible: Boolean,
)
