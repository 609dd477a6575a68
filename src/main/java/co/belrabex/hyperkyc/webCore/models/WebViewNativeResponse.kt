/*
 * Overrides the base type's four fields: nullable response, error message and code, plus a
 * back-press flag that starts false.
 */
package co.belrabex.hyperkyc.webCore.models

internal data class WebViewNativeResponse(
    override val response: String? = null,
    override val errorMessage: String? = null,
    override val errorCode: Int? = null,
    override val isBackPressed: Boolean = false,
    val shouldRestartCapture: Boolean = false
) : WebCoreNativeResponse()
