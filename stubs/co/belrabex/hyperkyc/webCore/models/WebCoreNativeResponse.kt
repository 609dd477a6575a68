/*
 * Stand-in for the KYC vendor SDK's web core reply type, missing from the bundled copy: what a
 * native module (web view, NFC) sends back to the web core page.
 */
package co.belrabex.hyperkyc.webCore.models

abstract class WebCoreNativeResponse {
    abstract val response: String?
    abstract val errorMessage: String?
    abstract val errorCode: Int?
    abstract val isBackPressed: Boolean
}
