/*
 * Social action that pairs a platform with its new account state.
 */
package social

import app.ui3.AccountState

data class UpdateItemState(val type: SocialPlatform, val state: AccountState) : SocialAction()
