/*
 * Stand-in for androidx.credentials' ClearCredentialException and its provider-configuration
 * case (no credential provider on the device). app.credentials.CredentialException and
 * credentialerrors.ProviderConfigurationException are these classes.
 */
package androidx.credentials.exceptions

abstract class ClearCredentialException(val type: String, errorMessage: CharSequence?) :
    Exception(errorMessage?.toString())

class ClearCredentialProviderConfigurationException @JvmOverloads constructor(errorMessage: CharSequence? = null) :
    ClearCredentialException(
        "androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION",
        errorMessage ?: "No provider dependencies found - please ensure the desired provider dependencies are added",
    )
