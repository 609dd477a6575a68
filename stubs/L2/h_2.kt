/*
 * Stand-in for a constant holder under R8's name L2.h_2: a is the default id (the nil UUID).
 */
package L2

import java.util.UUID

object h_2 {
    @JvmField
    val a: UUID = UUID(0L, 0L)
}
