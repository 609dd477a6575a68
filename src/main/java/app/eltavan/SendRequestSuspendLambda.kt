/*
 * Runs the home repository's product-key call for the given url.
 */
package app.eltavan

suspend fun EltaVanViewModel.sendRequest(url: String) =
    homeRepository.productKey(url)
