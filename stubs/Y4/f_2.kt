/*
 * Stand-in for Coil's Scale under R8's name Y4.f_2.
 */
package Y4

enum class f_2 { FILL, FIT }
