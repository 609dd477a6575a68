/*
 * Replaces only the loading flag in the view model's state and keeps every other field.
 */
package app.eltavan

suspend fun EltaVanViewModel.setLoading(loading: Boolean) {
    mutableState.value = mutableState.value.copy(loading = loading)
}
