/*
 * Returns the pending requests from the view model's friends repository unchanged.
 */
package app.eltavan

suspend fun EltaVanViewModel.fetchPendingRequests() =
    friendsNemesisRepository.getPendingRequests2()
