/*
 * Indexes trusted CA certificates by subject name and finds the one that signed a given
 * certificate. It checks the signature rather than trusting a name match alone.
 */
package app.security

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal

internal class IssuerCertificateStore(vararg caCerts: X509Certificate) :
    IssuerLookup {
    /**
     * Several CAs can share one subject name, so each name maps to a set, and insertion order
     * decides which candidate findIssuer tries first.
     */
    private val issuersByPrincipal: MutableMap<X500Principal, LinkedHashSet<X509Certificate>> =
        LinkedHashMap()

    init {
        for (caCertificate in caCerts) {
            val subject: X500Principal = caCertificate.getSubjectX500Principal()
            var candidates: LinkedHashSet<X509Certificate>? = issuersByPrincipal.get(subject)
            if (candidates == null) {
                candidates = LinkedHashSet()
                issuersByPrincipal.put(subject, candidates)
            }
            // The set drops a certificate passed twice, so duplicates in caCerts add no extra
            // candidates.
            candidates.add(caCertificate)
        }
    }

    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        val issuer: X500Principal = cert.getIssuerX500Principal()
        val candidates: MutableSet<X509Certificate>? = issuersByPrincipal.get(issuer)
        if (candidates == null) return null

        // verify throws when the signature does not match this key, so the first candidate whose
        // key validates cert wins. No match, or an unknown issuer name, gives null.
        for (potentialIssuer in candidates) {
            try {
                cert.verify(potentialIssuer.getPublicKey())
                return potentialIssuer
            } catch (ignored: Exception) {
                // Keep searching.
            }
        }
        return null
    }

    /**
     * Two stores are equal when they index the same certificates under the same names, and
     * hashCode uses the same map so that equal stores hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is IssuerCertificateStore && other.issuersByPrincipal == issuersByPrincipal
    }

    override fun hashCode(): Int {
        return issuersByPrincipal.hashCode()
    }
}
