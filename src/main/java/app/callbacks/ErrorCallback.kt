/*
 * One of R8's merged callback classes, its job chosen by kind. Kind 18 is the error callback of the
 * profile update that follows a verified phone code (OtpResultHandler): the update's failure leaves
 * the screen as it is, so it does nothing. Kinds 25 and 26 end the reward dialog's animations
 * (app.actions.DialogContentLambda): when one finishes, the visibility state it was given turns false.
 * Kind 17 is a web page's WEBVIEW_ERROR (NativeBridge, built by WebViewFactory): the error state
 * it was given turns true.
 */
package app.callbacks

class ErrorCallback(private val state: Any?, private val kind: Int) : (Any?) -> Unit, () -> Unit {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(p1: Any?) {
        when (kind) {
            18 -> {}
            else -> throw IllegalStateException("ErrorCallback kind $kind takes no argument")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            17 -> (state as y0.c0_2<Any?>).value = true
            25, 26 -> (state as y0.c0_2<Any?>).value = false
            else -> throw IllegalStateException("ErrorCallback kind $kind takes an argument")
        }
    }
}
