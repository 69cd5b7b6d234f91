/*
 * Sets Glide up at application start so that every GlideUrl image is fetched through its own
 * OkHttp client. The client uses 10-second timeouts and a trust manager that forwards every check
 * to the platform default. A network interceptor strips the User-Agent and adds the headers from
 * the injected holder's okHttpClientHeader. Any failure while building the client is rethrown
 * unchecked, so startup fails rather than leaving Glide on its built-in loader.
 */
package ru.dratevik.app.common.network.glide

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import ru.dratevik.app.common.android.framework.application.InitializationOnApplicationCreate
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Инициализация Glide image loader-а
 */
class GlideInitializer(
    private val unsafeOkHttpClient: UnsafeOkHttpClient
) : InitializationOnApplicationCreate {

    /**
     * Empty, so this initializer names no other initializer classes.
     */
    override val initializers: List<Class<out InitializationOnApplicationCreate>> = listOf()

    override fun initialize(application: DratevikApplication) {
        // Glide.get returns the process-wide Glide instance, so changing this registry affects
        // every later image load in the app.
        val registry = Glide
            .get(application)
            .registry

        // Клиент с проверкой сертификатов и имени хоста
        val client = try {

            // Initialising with a null KeyStore loads the platform's default trusted CAs; first()
            // throws if no X509TrustManager comes back, and the catch below rethrows that.
            val defaultTrustManager = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers
                .filterIsInstance<X509TrustManager>()
                .first()

            // A single-element array whose wrapper forwards all three calls to the default
            // manager, so certificate checks stay the platform's; its size is why trustManagers[0]
            // can be cast below.
            val trustManagers = arrayOf<TrustManager>(
                @SuppressLint("CustomX509TrustManager")
                object : X509TrustManager {
                    override fun checkClientTrusted(
                        chain: Array<X509Certificate>,
                        authType: String
                    ) = defaultTrustManager.checkClientTrusted(chain, authType)

                    override fun checkServerTrusted(
                        chain: Array<X509Certificate>,
                        authType: String
                    ) = defaultTrustManager.checkServerTrusted(chain, authType)

                    override fun getAcceptedIssuers(): Array<X509Certificate> {
                        return defaultTrustManager.acceptedIssuers
                    }
                }
            )

            val sslContext = SSLContext.getInstance("SSL")
            // Null key managers mean no client certificate is offered; the trust managers are the
            // wrapper above.
            sslContext.init(null, trustManagers, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            val builder = OkHttpClient.Builder()

            builder.connectTimeout(10, TimeUnit.SECONDS)
            builder.readTimeout(10, TimeUnit.SECONDS)
            builder.writeTimeout(10, TimeUnit.SECONDS)

            // OkHttp needs the trust manager alongside the factory, and this is the same wrapper
            // the SSL context was built with.
            builder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)

            // Убирает стандартный User-Agent и добавляет заголовки приложения
            builder.addNetworkInterceptor(object : Interceptor {
                // As a network interceptor this runs after OkHttp's bridge step has filled in its
                // default User-Agent, so the removal below strips that value too.
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Headers are read anew on every request rather than captured once when the
                    // client is built.
                    val headers = unsafeOkHttpClient.okHttpClientHeader.getHeaders()
                    val original = chain.request()

                    val requestBuilder = original.newBuilder()
                        .removeHeader("User-Agent")

                    var request = requestBuilder.build()

                    // addHeader appends rather than replaces, so a name already on the request
                    // gains a second value. Because User-Agent was removed, a User-Agent from the
                    // list is the only one: with the entries ("User-Agent", "A") and ("Accept",
                    // "B"), the request carries User-Agent A plus Accept B and its original
                    // headers.
                    headers.forEach { (name, value) ->
                        val headerBuilder = request.newBuilder()
                        headerBuilder.addHeader(name, value)
                        request = headerBuilder.build()
                    }

                    return chain.proceed(request)
                }
            })

            builder.build()
        } catch (e: Exception) {
            // Wraps any checked or unchecked failure so that initialize throws instead of
            // registering nothing.
            throw RuntimeException(e)
        }

        val factory: OkHttpUrlLoader.Factory = OkHttpUrlLoader.Factory(client)

        // replace drops the existing GlideUrl to InputStream loaders, so every URL load goes
        // through this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, factory)
    }
}
