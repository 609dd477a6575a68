/*
 * Stand-in for a bundled library's boolean callback under R8's name (Q5.n_2): told whether its
 * request succeeded.
 */
package Q5

interface n_2 {
    fun c(z: Boolean)
}
