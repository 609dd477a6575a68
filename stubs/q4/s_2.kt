/*
 * Stand-in for WorkManager's Logger under R8's name (q4.s_2): b is tagWithPrefix, "WM-" and the
 * tag cut to 20 characters so the whole stays within logcat's 23.
 */
package q4

object s_2 {
    @JvmStatic
    fun b(tag: String): String = "WM-" + tag.take(20)
}
