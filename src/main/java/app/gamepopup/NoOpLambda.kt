/*
 * Function object that ignores its argument and always returns null.
 */
package app.gamepopup

internal object NoOpLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
