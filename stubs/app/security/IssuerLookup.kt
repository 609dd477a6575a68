/*
 * Stand-in name for OkHttp's TrustRootIndex (the real one, okhttp3.internal.tls), which R8 left
 * under a readable name: IssuerCertificateStore implements it through findIssuer.
 */
package app.security

import java.security.cert.X509Certificate
import okhttp3.internal.tls.TrustRootIndex

interface IssuerLookup : TrustRootIndex {
    fun findIssuer(cert: X509Certificate): X509Certificate?

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? = findIssuer(cert)
}
