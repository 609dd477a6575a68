/*
 * The decompiled sign-out flow names androidx.credentials' request and exception under app.credentials.
 */
package app.credentials

typealias CredentialRequest = androidx.credentials.ClearCredentialStateRequest
typealias CredentialException = androidx.credentials.exceptions.ClearCredentialException
