/*
 * Returns the friend list from the view model's repository unchanged.
 */
package app.eltavan

suspend fun EltaVanViewModel.fetchFriendList() = friendsNemesisRepository.getFriendList()
