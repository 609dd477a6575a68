/*
 * The resend link's request: sends a new code to the given phone; the result goes to
 * OtpResultHandler kinds 2 (sent) and 3 (failed).
 */
package app.phoneotp

class ResendOtpCall(
    private val owner: OtpViewModel,
    private val phone: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.authRepository.sendOtp(phone)
}
