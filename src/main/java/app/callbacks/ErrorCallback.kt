/*
 * One of R8's merged callback classes, its job chosen by kind. Kind 18 is the error callback of the
 * profile update that follows a verified phone code (OtpResultHandler): the update's failure leaves
 * the screen as it is, so it does nothing.
 */
package app.callbacks

class ErrorCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
