/*
 * The decompiled CredentialManager names androidx.credentials' provider-configuration exception
 * credentialerrors.ProviderConfigurationException.
 */
package credentialerrors

typealias ProviderConfigurationException = androidx.credentials.exceptions.ClearCredentialProviderConfigurationException
