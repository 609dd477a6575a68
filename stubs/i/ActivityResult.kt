/*
 * Stand-ins for androidx.activity's result types under their obfuscated names: a_2 is an
 * activity result (its code and data intent), b_2 the callback that receives one.
 */
package i

import android.content.Intent

class a_2(@JvmField val a: Int, @JvmField val b: Intent?)

interface b_2 {
    fun a(t: Any?)
}
