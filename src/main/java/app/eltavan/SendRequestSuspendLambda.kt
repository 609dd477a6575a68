/*
 * Runs the home repository's product-key call for the given url inside runSuspendCatching.
 */
package app.eltavan

suspend fun EltaVanViewModel.sendRequest(url: String) =
    homeRepository.runSuspendCatching { productKey(url) }
