/*
 * Stand-ins for Compose's TextUnit packing as the decompiled parcel writer reads it: a text unit
 * is a long whose high bits are its type (0 unspecified, 0x100000000 sp, 0x200000000 em) and whose
 * low 32 bits are the float value.
 */
package app.tagged

object TextUnit {
    @JvmStatic
    fun rawType(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object TextUnitType {
    @JvmStatic
    fun isSame(type: Long, other: Long): Boolean = type == other
}
