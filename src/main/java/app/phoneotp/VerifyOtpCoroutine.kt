/*
 * Logs an analytics event, then verifies the current OTP against the current phone and returns the
 * repository result unchanged.
 */
package app.phoneotp

class VerifyOtpCoroutine(private val owner: OtpViewModel) {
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
