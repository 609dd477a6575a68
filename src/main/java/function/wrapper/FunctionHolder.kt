/*
 * Stores a zero-argument function as a Lambda; construction throws ClassCastException for any
 * other function.
 */
package function.wrapper

import kotlin.jvm.internal.Lambda

class FunctionHolder(function: Function0<*>) {
    @JvmField
    val function: Lambda<*> = function as Lambda<*>
}
