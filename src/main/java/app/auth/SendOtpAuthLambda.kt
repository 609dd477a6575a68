/*
 * Defers an OTP send through the game API, passing phone without wrapping it.
 */
package app.auth

class SendOtpAuthLambda(
    private val repository: GameRepository,
    private val phone: String
) : Lambda {
    override suspend fun invoke(): Any? = repository.gameApi.sendOtp(phone)
}
