/*
 * Returns the nemesis data from the view model's repository without changing state.
 */
package app.eltavan

suspend fun EltaVanViewModel.fetchNemesis() = friendsNemesisRepository.getNemesis()
