/*
 * Wraps the platform's TLS socket factory so that every socket it creates has only TLS 1.2 and 1.3
 * enabled, out of the versions that socket supports. The trust manager is public so callers can
 * pair it with this factory. Everything is set up in the initialisers, so construction either
 * gives a working factory or throws.
 */
package com.zenneto.network

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Sockets over the system's trusted certificates that speak TLS 1.2 or later only.
 * Throws KeyManagementException or NoSuchAlgorithmException when TLS can't be set up.
 */
class TLSSocketFactory : SSLSocketFactory() {
    /**
     * A null KeyStore makes the factory load the system's default trusted certificates. first()
     * throws NoSuchElementException when no X509TrustManager comes back.
     */
    val trustManager: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()

    /**
     * No key managers are given, so no client certificate is offered; a null SecureRandom takes
     * the default.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
    /**
     * Every creation path goes through enableTLS, including this layering one, which wraps an
     * already connected socket such as a proxy tunnel.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean) = enableTLS(delegate.createSocket(s, host, port, autoClose))
    override fun createSocket(host: String, port: Int) = enableTLS(delegate.createSocket(host, port))
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) = enableTLS(delegate.createSocket(host, port, localHost, localPort))
    override fun createSocket(host: InetAddress, port: Int) = enableTLS(delegate.createSocket(host, port))
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int) = enableTLS(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * A plain socket is returned unchanged. When a socket supports neither TLSv1.2 nor TLSv1.3,
     * its enabled list is empty and no handshake can succeed.
     */
    private fun enableTLS(socket: Socket): Socket = socket.apply {
        (this as? SSLSocket)?.let { it.enabledProtocols = it.supportedProtocols.filter { p -> p == "TLSv1.2" || p == "TLSv1.3" }.toTypedArray() }
    }
}
