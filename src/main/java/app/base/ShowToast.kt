/*
 * UI effect asking for a toast with a message and a success flag.
 */
package app.base

data class ShowToast(val message: String, val success: Boolean) : UiEffect()
