/*
 * Stand-in for the attribution SDK's string check (readable decompiled name): null, empty or
 * only white space.
 */
package app.tracking.internal

object StringChecks {
    @JvmStatic
    fun isBlank(value: String?): Boolean = value == null || value.isBlank()
}
