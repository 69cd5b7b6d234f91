/*
 * Builds a TrustManagerFactory whose key store holds only the certificates read from the raw
 * resources root_cert and sub_cert. Each resource is read as text, stripped of its PEM armor lines
 * and newlines, Base64-decoded and parsed as X.509. Each certificate is then stored under its
 * resource name.
 */
package ru.dratevik.app.purchase.pay

import android.content.res.Resources
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.TrustManagerFactory

object TrustedUtils {

    /**
     * Entries are paired with these names by index, and each name must exist as a raw resource of
     * the given package.
     */
    private val certResourceNames = listOf("root_cert", "sub_cert")

    // Builds a trust manager factory backed by the certificates bundled as raw resources.
    fun getTrustManagerFactory(resources: Resources, packageName: String): TrustManagerFactory {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificateStreams = certResourceNames.map { name ->
            readCertificate(resources, name, packageName)
        }
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with null creates an empty key store; setCertificateEntry throws
        // KeyStoreException on a store that was never loaded.
        keyStore.load(null, null)
        certificateStreams.forEachIndexed { index, stream ->
            val certificate = stream.use { certificateFactory.generateCertificate(it) }
            keyStore.setCertificateEntry(certResourceNames[index], certificate)
        }
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Initialising with this key store makes the factory trust only the entries added above,
        // not the system certificate store.
        trustManagerFactory.init(keyStore)
        return trustManagerFactory
    }

    // Strips the PEM armor from a raw resource and returns the decoded DER bytes as a stream.
    private fun readCertificate(resources: Resources, name: String, packageName: String): InputStream {
        val stream = resources.openRawResource(resources.getIdentifier(name, "raw", packageName))
        // ISO_8859_1 maps every byte to exactly one char, so any resource content decodes without
        // error.
        val pem = String(stream.use { it.readBytes() }, StandardCharsets.ISO_8859_1)
        val base64 = pem.trim()
            .replace("\\s+", "")
            .replace("\n", "")
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .replace("-----BEGIN CERTIFICATE-----", "")
            .replace("-----END CERTIFICATE-----", "")
        return ByteArrayInputStream(Base64.decode(base64, Base64.NO_WRAP))
    }
}
