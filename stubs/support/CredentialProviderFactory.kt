/*
 * Stand-in for androidx.credentials' CredentialProviderFactory: legacyProvider is the Play
 * services provider.
 */
package support

import android.content.Context
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import credential.CredentialProvider

class CredentialProviderFactory(private val context: Context) {
    fun legacyProvider(): CredentialProvider? = CredentialProviderPlayServicesImpl(context)
}
