/*
 * Stand-in for TensorFlow Lite Support's precondition checks (message first for checkArgument).
 */
package checks

object SupportPreconditions {
    @JvmStatic
    fun <T> checkNotNull(reference: T?, message: String): T = reference ?: throw NullPointerException(message)

    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(message)
    }
}
