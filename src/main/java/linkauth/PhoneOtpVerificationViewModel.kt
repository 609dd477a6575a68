/*
 * The phone OTP screen's view model under the name that screen asks for.
 */
package linkauth

typealias PhoneOtpVerificationViewModel = app.phoneotp.OtpViewModel
