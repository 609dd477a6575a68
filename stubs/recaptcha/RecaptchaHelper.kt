/*
 * Stand-in for Firebase Auth's reCAPTCHA helper as its token continuation uses it: the request it
 * continues with a token ("NO_RECAPTCHA" when none could be had).
 */
package recaptcha

fun interface RecaptchaHelper {
    fun withToken(token: String): Any?
}
