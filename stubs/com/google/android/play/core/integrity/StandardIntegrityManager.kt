/*
 * Stand-in for Play Integrity's StandardIntegrityManager and its request, provider and token types.
 * Without Play services every prepare and token request fails with IntegrityServiceException.
 */
package com.google.android.play.core.integrity

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Every prepareIntegrityToken call on UnavailableIntegrityManager returns a Task that has already
 * failed with IntegrityServiceException(API_NOT_AVAILABLE), so no token provider is ever produced;
 * Play Integrity would instead ask the Play Store and could succeed.
 */
interface StandardIntegrityManager {
    fun prepareIntegrityToken(request: PrepareIntegrityTokenRequest): Task<StandardIntegrityTokenProvider>

    class PrepareIntegrityTokenRequest private constructor(val cloudProjectNumber: Long) {
        class Builder {
            private var cloudProjectNumber = 0L
            fun setCloudProjectNumber(number: Long) = apply { cloudProjectNumber = number }
            fun build() = PrepareIntegrityTokenRequest(cloudProjectNumber)
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    interface StandardIntegrityTokenProvider {
        fun request(request: StandardIntegrityTokenRequest): Task<StandardIntegrityToken>
    }

    class StandardIntegrityTokenRequest private constructor(val requestHash: String?) {
        class Builder {
            private var requestHash: String? = null
            fun setRequestHash(hash: String) = apply { requestHash = hash }
            fun build() = StandardIntegrityTokenRequest(requestHash)
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    abstract class StandardIntegrityToken {
        abstract fun token(): String
    }
}

/** The error a request fails with; the code says Play's integrity API is not available. */
class IntegrityServiceException(val errorCode: Int) :
    Exception("Integrity API error ($errorCode): Play services are not available on this host")

internal object UnavailableIntegrityManager : StandardIntegrityManager {
    private const val API_NOT_AVAILABLE = -1

    override fun prepareIntegrityToken(
        request: StandardIntegrityManager.PrepareIntegrityTokenRequest
    ): Task<StandardIntegrityManager.StandardIntegrityTokenProvider> =
        Tasks.forException(IntegrityServiceException(API_NOT_AVAILABLE))
}
