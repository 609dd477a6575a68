/*
 * Event carrying a newly entered OTP. Equality and hashing depend only on the otp string, so two
 * events with the same code compare equal.
 */
package app.auth.otp

class ChangeOtp(val otp: String) : OtpEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeOtp) return false
        
        return otp == other.otp
    }

    override fun hashCode(): Int {
        return otp.hashCode()
    }

    override fun toString(): String {
        return "ChangeOtp(otp=$otp)"
    }
}
