/*
 * Stand-in for the KYC vendor SDK's network repository, missing from the bundled copy: the calls
 * that fetch the workflow, the remote configurations and the country list from the vendor's
 * servers, and the prefetches of them that may already be running. The vendor's servers are not
 * rebuilt and not reachable from this host, so every call fails with an IOException, which the
 * bundled callers log and turn into the SDK's error result. customApiCall posts to the URL a
 * module's config gives, with OkHttp, and hands back the response or the failure.
 */
package co.belrabex.hyperkyc.data.network

import co.belrabex.hyperkyc.core.hv.models.HSDefaultRemoteConfig
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.WorkflowConfig
import if_.Q_2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.io.IOException

object NetworkRepo {
    var prefetchCountriesDeferred: Deferred<List<KycCountry>?>? = null
    var prefetchRemoteConfigDeferred: Deferred<HSRemoteConfig?>? = null
    var prefetchDefaultRemoteConfigDeferred: Deferred<HSDefaultRemoteConfig?>? = null

    private fun unreachable(what: String): Nothing =
        throw IOException("$what: the KYC vendor's server is not reachable from this host")

    suspend fun callWorkflowConfigFetchAPI(appId: String, workflowId: String, cacheDir: File, cacheTimeSeconds: Int): WorkflowConfig =
        unreachable("workflow config $workflowId")

    suspend fun callRemoteConfigFetchAPI(appId: String, cacheDir: File, retryCount: Int): HSRemoteConfig =
        unreachable("remote config")

    suspend fun callDefaultRemoteConfigFetchAPI(cacheDir: File, defaultRemoteConfigJson: String): HSDefaultRemoteConfig =
        unreachable("default remote config")

    suspend fun customApiCall(url: String, method: String, headers: Map<String, String>, body: RequestBody?): Result<Q_2> =
        withContext(Dispatchers.IO) {
            runCatching {
                val request = Request.Builder().url(url).headers(headers.toHeaders()).method(method.uppercase(), body).build()
                Q_2(OkHttpClient().newCall(request).execute())
            }
        }

    suspend fun callCountriesFetchAPI(cacheDir: File, countriesJson: String): List<KycCountry> =
        unreachable("countries")
}
