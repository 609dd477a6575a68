/*
 * Stand-in for a function from one value to another (CameraX's Function under the decompiled name).
 */
package functional

fun interface Mapper {
    fun apply(input: Any?): Any?
}
