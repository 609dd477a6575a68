/*
 * Stand-in for Firebase Auth's reCAPTCHA handler state: the tenant's config once fetched, the
 * Firebase app, and the tasks clients by tenant key.
 */
package app.recaptcha

class RecaptchaState(@JvmField val firebase: Any) {
    @JvmField var config: Any? = null
    @JvmField val clients: Any = HashMap<Any?, Any?>()
}
