/*
 * Holds optional response, error message and code, plus a back-press flag that defaults to false.
 */
package co.belrabex.hyperkyc.webCore.models

internal data class NFCNativeResponse(
    override val response: String? = null,
    override val errorMessage: String? = null,
    override val errorCode: Int? = null,
    override val isBackPressed: Boolean = false
) : WebCoreNativeResponse()
