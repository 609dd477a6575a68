/*
 * A one-argument function that ignores its input; both kinds and both shared instances always
 * return null.
 */
package app.game3

class NullReturningLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> null
            else -> null
        }
    }

    companion object {
        @JvmField
        val FIRST_INSTANCE = NullReturningLambda(0)
        @JvmField
        val SECOND_INSTANCE = NullReturningLambda(1)
    }
}
