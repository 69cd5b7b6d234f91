/*
 * Runs the app's REST stack end to end. RetrofitServiceModule builds ApiMethods over a given
 * OkHttp client, BaseRemoteSourceFacade wraps it, and DetailsPromoRemoteSourceBase issues the
 * promo detail request. One test reads real data from the BackendServer stub. The other puts an
 * interceptor in front that answers 403, to check that a ban header gives BanClientException and
 * any other 403 gives VpnClientException. Token refresh, FCM update and the event bus are no-op
 * fakes.
 */
package ru.dratevik.app.common.network.okhttp

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.DetailsPromoRemoteSourceBase
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.exception.BanClientException
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.VpnClientException
import ru.dratevik.app.common.network.common.updatefcm.GetAndUpdateFcmToken
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.network.okhttp.settings.IApiSettingsHelper
import ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken.NeedUpdateToken
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.stub.backend.BackendServer
import java.lang.reflect.Proxy

/** REST requests through the app's Retrofit services (RetrofitServiceModule) and BaseRemoteSource. */
class RestRemoteSourceTest {

    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
        override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
        override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    }

    /**
     * Every string resource resolves to "error", so messages built from resources carry no real
     * text.
     */
    private val strings = object : StringProvider {
        override fun getFormattedString(resId: Int, vararg formatArgs: Any) = "error"
        override fun getString(resId: Int) = "error"
        override fun getText(resId: Int): CharSequence = "error"
        override fun getOrderPlural(id: Int, quantity: Int, vararg formatArgs: Any) = "error"
    }

    /**
     * Builds a dynamic proxy for interface T. Each of its methods returns answer applied to the
     * method's name and ignores the call's arguments.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * getRegionCode gives "moscowregion"; every other method gives an empty string.
     */
    private val userSettings = fake<IUserSettingsHelper> { if (it == "getRegionCode") "moscowregion" else "" }

    /** The app's ApiMethods over [okHttp], at the host the settings give. */
    private fun apiMethods(okHttp: OkHttpClient, host: String) =
        RetrofitServiceModule().provideApiMethods(okHttp, object : IApiSettingsHelper {
            override fun getAuthorization() = ""
            // The host becomes Retrofit's base URL, which is why the ban path asserted below
            // starts with it.
            override fun getHostUrl() = host
        })

    private fun promoSource(apiMethods: ApiMethods): DetailsPromoRemoteSourceBase {
        val facade = BaseRemoteSourceFacade(
            dispatchers, strings,
            object : NeedUpdateToken { override suspend fun refreshIfNeeded(force: Boolean) = Unit },
            userSettings, apiMethods, fake<IFlowEventBus> { null },
            object : GetAndUpdateFcmToken { override suspend fun invoke() = Unit },
        )
        return DetailsPromoRemoteSourceBase(facade, apiMethods, userSettings)
    }

    @Test
    fun promoDetailsComeFromTheBackend() {
        val server = BackendServer().start(0)
        try {
            // start(0) lets the stub take a free port, which is read back through server.port to
            // build the host URL.
            val source = promoSource(apiMethods(OkHttpClient(), "https://pharmacy.example:${server.port}"))
            // Asks for the promo alias "autumn-sale" with a null first argument. A result that is
            // not Success fails the cast and so fails the test.
            val promo = (runBlocking { source.getResult(null, "autumn-sale") } as RH.Success).value
            assertEquals(1, promo.id)
            assertEquals("Осенние скидки", promo.name)
            assertEquals("25%", promo.discount)
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop()
        }
    }

    /** A server that answers every request with 403 and the given headers. */
    private fun forbidding(vararg headers: Pair<String, String>) = OkHttpClient.Builder()
        .addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(403).message("Forbidden")
                .apply { headers.forEach { (name, value) -> header(name, value) } }
                .body("{}".toResponseBody()).build()
        }.build()

    @Test
    fun banAnswerBecomesTheCaptchaExceptionAndOther403sTheVpnOne() {
        // A 403 carrying the header X-Come-Have-Some with the value Ban marks a ban.
        val banned = runBlocking { promoSource(apiMethods(forbidding("X-Come-Have-Some" to "Ban"), "https://pharmacy.example")).execute() }
        val ban = (banned as RH.Error).dratevikException
        assertTrue(ban is BanClientException)
        // The exception carries the full request URL: the host followed by api/promo/detail/.
        assertEquals("https://pharmacy.example/api/promo/detail/", (ban as BanClientException).path)

        // The same 403 without that header is reported as a VPN problem instead.
        val forbidden = runBlocking { promoSource(apiMethods(forbidding(), "https://pharmacy.example")).execute() }
        assertTrue((forbidden as RH.Error).dratevikException is VpnClientException)
    }
}
