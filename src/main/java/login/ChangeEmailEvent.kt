/*
 * Login request event carrying the typed email; equality and hash use only that email, so events
 * with the same text compare equal.
 */
package login

class ChangeEmailEvent(val email: String) : RequestEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeEmailEvent) return false

        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString(): String {
        return "ChangeEmail(email=$email)"
    }
}
