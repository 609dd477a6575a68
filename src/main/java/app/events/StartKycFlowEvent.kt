/*
 * Event-bus event of the KYC screen naming the verification flow to start ("kyc" for Aadhaar,
 * "flow2" for PAN, "flow3" for all); MainActivity takes it and starts the KYC SDK.
 */
package app.events

data class StartKycFlowEvent(val flow: String)
