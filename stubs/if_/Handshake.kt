/*
 * Stand-ins for OkHttp's TLS handshake types under R8's names, handing on to the real OkHttp 4:
 * w_2 is Handshake (TLS version, cipher suite, local certificates and the peer certificates,
 * read when first asked for), n_2.b.c CipherSuite.forJavaName, W_2.a TlsVersion.forJavaName and
 * v_2 the lambda that hands a handshake its already known peer certificates.
 */
package if_

import java.security.cert.Certificate
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion

class w_2(
    @JvmField val a: TlsVersion,
    @JvmField val b: CipherSuite,
    @JvmField val c: List<*>,
    private val peerCertificatesFn: Function0<List<*>>,
) {
    /** The real handshake. */
    @Suppress("UNCHECKED_CAST")
    val handshake: Handshake by lazy {
        Handshake.get(a, b, peerCertificatesFn.invoke() as List<Certificate>, c as List<Certificate>)
    }
}

object n_2 {
    @JvmField
    val b = Lookup()

    class Lookup {
        fun c(javaName: String): CipherSuite = CipherSuite.forJavaName(javaName)
    }
}

object W_2 {
    @JvmStatic
    fun a(javaName: String): TlsVersion = TlsVersion.forJavaName(javaName)
}

class v_2(private val certificates: List<*>, private val kind: Int) : Function0<List<*>> {
    override fun invoke(): List<*> = certificates
}
