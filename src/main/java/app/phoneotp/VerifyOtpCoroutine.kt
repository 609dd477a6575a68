/*
 * Logs an analytics event, then verifies the current OTP against the current phone and returns the
 * repository result unchanged.
 */
package app.phoneotp

class VerifyOtpCoroutine(private val owner: OtpViewModel) : suspend () -> Any? {
    /** The form the screen's dispatcher builds (continuation unused). */
    constructor(owner: OtpViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(owner)

    override suspend fun invoke(): Any? = run()

    suspend fun run(): Any? {
        val vm = owner
        vm.analytics.track(
            "app_phone_otp_verify_otp_api_called",
            mapOf("phone_number" to vm.state.value.phone)
        )
        val otp = vm.state.value.otp
        val phone = vm.state.value.phone
        return vm.authRepository.verifyOtp(otp, phone)
    }
}

/** The verify call under the name the screen's dispatcher uses. */
typealias VerifyOtpCall = VerifyOtpCoroutine
