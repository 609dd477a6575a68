/*
 * Stand-in for Firebase Auth's reCAPTCHA call wrapper under R8's name (p4.i_2, kind 7): a task
 * continuation that hands the token task on; b is the caller it was made for.
 */
package p4

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class i_2(@JvmField val kind: Int, @JvmField val forceRefresh: Boolean) : Continuation<String, Task<String>> {
    @JvmField var b: Any? = null

    override fun then(task: Task<String>): Task<String> = task
}
