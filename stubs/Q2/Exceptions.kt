/*
 * Stand-ins for the Media3 data-source exceptions a chunk read may throw, under R8's names.
 */
package Q2

import java.io.IOException

open class a_2(message: String? = null) : IOException(message)

open class d_2(message: String? = null) : IOException(message)

open class o_2(message: String? = null) : IOException(message)

open class r_2(message: String? = null) : IOException(message)

open class v_2(message: String? = null) : IOException(message)

open class z_2(message: String? = null) : IOException(message)
