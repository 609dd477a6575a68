/*
 * Stand-ins for Firebase Auth's reCAPTCHA retry steps under R8's names (z4): l_2 retries a
 * sign-in that lacked a token, g_2 continues a sign-in after the token request (a the action, b
 * the auth instance, c the email, d the token step). reCAPTCHA is not enforced on this host, so
 * both hand the task on.
 */
package z4

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class l_2(
    @JvmField val email: String?,
    @JvmField val helper: Any?,
    @JvmField val action: Any?,
    @JvmField val next: Continuation<String, Task<String>>
) : Continuation<String, Task<String>> {
    override fun then(task: Task<String>): Task<String> = task
}

class g_2(@JvmField val kind: Int) : Continuation<String, Task<String>> {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: String? = null
    @JvmField var d: Any? = null

    override fun then(task: Task<String>): Task<String> = task
}
