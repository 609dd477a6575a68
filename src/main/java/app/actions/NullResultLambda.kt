/*
 * A one-argument function that ignores its input and always returns null.
 */
package app.actions

internal object NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
