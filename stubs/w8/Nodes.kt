/*
 * Stand-ins for a bundled library's obfuscated node wrappers: r0_2 is a parent node; h0_2 and i0_2
 * wrap a function with or without a parent; O_2.m hands a wrapper back as the function's result.
 */
package w8

open class r0_2

class h0_2(val parent: r0_2, val inner: v8.h_2)

class i0_2(val parent: r0_2?, val inner: v8.h_2)

object O_2 {
    @JvmStatic
    fun m(wrapper: Any?): Any? = wrapper
}
