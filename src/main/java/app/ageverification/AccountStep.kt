/*
 * The steps of the parental-consent flow that the age verification records: OTP entry follows a
 * successful request for the parent's code (ActionLambda kind 1).
 */
package app.ageverification

enum class AccountStep {
    OTP_ENTRY,
}
