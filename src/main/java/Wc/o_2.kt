/*
 * The starting progress of Helpers.ProgressSection (case 15), read through a derived state: no
 * progress has been made until the section's data says otherwise, so it is 0.
 */
package Wc

class o_2(private val kind: Int) : Function0<Int> {
    override fun invoke(): Int = 0
}
