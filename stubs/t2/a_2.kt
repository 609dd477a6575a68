/*
 * Stand-in for DataStore's default migrations under R8's name (t2.a_2.a): none.
 */
package t2

object a_2 {
    @JvmField
    val a: List<Any> = emptyList()
}
