/*
 * What the player does on their own profile screen. The handler is the bound reference
 * EventDispatcherRef(viewModel, 18): Loaded reads the stored user into the state, Toggle hides or
 * shows the stats, Referral builds and shares the invite link, and the others open a screen
 * (edit profile, account settings, battle log, address, phone number, support).
 */
package app.profile

sealed class ProfileEvents {
    object Loaded : ProfileEvents()
    object Edit : ProfileEvents()
    object Settings : ProfileEvents()
    object BattleLog : ProfileEvents()
    object Referral : ProfileEvents()
    object Toggle : ProfileEvents()
    object Address : ProfileEvents()
    object Phone : ProfileEvents()
    object Support : ProfileEvents()
}
