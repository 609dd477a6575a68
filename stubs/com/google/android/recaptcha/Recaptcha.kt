/*
 * Stand-in for Google reCAPTCHA Enterprise's client (com.google.android.recaptcha, not served). No
 * reCAPTCHA server is reachable from this host: every executed action fails with a handled
 * exception, which the caller turns into an empty token.
 */
package com.google.android.recaptcha

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")

        @JvmField
        val SIGNUP = RecaptchaAction("signup")

        @JvmStatic
        fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}

interface RecaptchaTasksClient {
    fun executeTask(action: RecaptchaAction): Task<String>
}

object Recaptcha {
    @JvmStatic
    fun getTasksClient(application: android.app.Application, siteKey: String) = getTasksClient(siteKey)

    @JvmStatic
    fun getTasksClient(siteKey: String): Task<RecaptchaTasksClient> =
        Tasks.forResult(object : RecaptchaTasksClient {
            override fun executeTask(action: RecaptchaAction): Task<String> =
                Tasks.forException(recaptchaerrors.RecaptchaHandledException("reCAPTCHA is not reachable from this host"))
        })
}
