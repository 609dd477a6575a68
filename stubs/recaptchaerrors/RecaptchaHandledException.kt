/*
 * Stand-in for reCAPTCHA's handled exception: a failure the caller may answer without a token.
 */
package recaptchaerrors

class RecaptchaHandledException(message: String) : Exception(message)
