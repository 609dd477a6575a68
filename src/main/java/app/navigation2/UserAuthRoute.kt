/*
 * Navigation route carrying an email and an Int coolDownDuration, serialized via
 * UserAuthRouteSerializer and compared and hashed by both values.
 */
package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = UserAuthRouteSerializer::class)
class UserAuthRoute : NavRoute
{
    val email: String
    val coolDownDuration: Int

    constructor(email: String, coolDownDuration: Int) {
        this.email = email
        this.coolDownDuration = coolDownDuration
    }

    // Used by the serializer; seen1 has one bit set for each field that was read
    @OptIn(InternalSerializationApi::class)
    internal constructor(seen1: Int, email: String?, coolDownDuration: Int) {
        // Both bits are needed. For example, seen1 = 2 (only coolDownDuration read) gives 2 and 3
        // = 2, so the exception is raised. Only email is asserted non-null afterwards, because
        // coolDownDuration is a primitive Int.
        if (3 != (seen1 and 3)) {
            throwMissingFieldException(seen1, 3, UserAuthRouteSerializer.descriptor)
        }
        this.email = email!!
        this.coolDownDuration = coolDownDuration
    }

    override fun toString(): String {
        return "UserAuthRoute(email=$email, coolDownDuration=$coolDownDuration)"
    }
    override fun hashCode(): Int {
        var result = email.hashCode()
        // Int.hashCode() is the value itself, so a coolDownDuration of 30 adds 30 to 31 times the
        // email hash.
        result = 31 * result + coolDownDuration.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAuthRoute) return false

        if (email != other.email) return false
        if (coolDownDuration != other.coolDownDuration) return false

        return true
    }

    companion object
}
