/*
 * Stand-in for a one-argument function interface (apply) a merged class implements, under a
 * decompiled name.
 */
package functions

interface ValueFunction {
    fun apply(db: Any?): Any?
}
