/*
 * Toast effect carrying a message and a success flag, with its own toString.
 */
package app.base

data class ShowToastMessage(val message: String, val success: Boolean) : ToastEffect() {
    override fun toString() = "ShowToast(message=$message, success=$success)"
}
