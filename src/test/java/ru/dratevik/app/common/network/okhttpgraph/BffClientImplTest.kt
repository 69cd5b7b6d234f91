/*
 * Checks how the BffClient from OBffClientModule turns a 403 answer to a GraphQL query into an
 * exception. PingQuery is a minimal hand-written Apollo query whose adapter skips the data. An
 * OkHttp interceptor answers every request with 403 and the chosen headers. With X-Come-Have-Some
 * set to BAN, the client must throw BanClientException carrying the operation name and status
 * code; without the header it must throw VpnClientException.
 */
package ru.dratevik.app.common.network.okhttpgraph

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.network.okHttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.exception.BanClientException
import ru.dratevik.app.common.exception.VpnClientException

class BffClientImplTest {

    /**
     * name() is the part the assertions rely on, because it becomes the ban exception's path. The
     * interceptor answers before any server is reached, so the document and id only need to be
     * well formed.
     */
    private class PingQuery : Query<PingQuery.Data> {
        class Data : Query.Data

        override fun document() = "query Ping { ping }"
        override fun name() = "Ping"
        override fun id() = "ping"
        override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit
        /**
         * The root field is typed as the Query root with no selections, matching the empty Data.
         */
        override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
        override fun adapter() = object : Adapter<Data> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
                // skipValue consumes whatever the data object holds, so the reader stays in step;
                // Data itself carries nothing.
                reader.skipValue()
                return Data()
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) = Unit
        }
    }

    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
        override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
        override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    }

    private val strings = object : StringProvider {
        override fun getFormattedString(resId: Int, vararg formatArgs: Any) = "error"
        override fun getString(resId: Int) = "error"
        override fun getText(resId: Int): CharSequence = "error"
        override fun getOrderPlural(id: Int, quantity: Int, vararg formatArgs: Any) = "error"
    }

    /** A client whose server answers every request with 403 and the given headers. */
    private fun forbiddingClient(vararg headers: Pair<String, String>): BffClient {
        // This is an application interceptor that returns without calling proceed. The fake
        // response therefore comes back without any connection to pharmacy.example.
        val okHttp = OkHttpClient.Builder()
            .addInterceptor { chain ->
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(403)
                    .message("Forbidden")
                    .apply { headers.forEach { (name, value) -> header(name, value) } }
                    .body("{}".toResponseBody())
                    .build()
            }
            .build()
        val apollo = ApolloClient.Builder()
            .serverUrl("https://pharmacy.example/bff/query")
            .okHttpClient(okHttp)
            .build()
        // The client is built through the app's module, so the test covers the same wiring the app
        // gets.
        return OBffClientModule().provideBffClient(dispatchers, apollo, strings)
    }

    /**
     * execute is expected to throw. If it returns normally, the !! turns that into a test failure
     * through NullPointerException.
     */
    private suspend fun failureOf(client: BffClient): Throwable =
        runCatching { client.execute(PingQuery()) }.exceptionOrNull()!!

    @Test
    fun aForbiddenAnswerMarkedBanBecomesTheBanException() = runTest {
        val error = failureOf(forbiddingClient("X-Come-Have-Some" to "BAN"))

        assertTrue(error is BanClientException)
        error as BanClientException
        assertEquals("Ping", error.path)
        // 403 is the interceptor's code, passed through unchanged.
        assertEquals(403, error.statusCode)
    }

    @Test
    fun aForbiddenAnswerWithoutTheMarkIsTheVpnException() = runTest {
        val error = failureOf(forbiddingClient())

        assertTrue(error is VpnClientException)
    }
}
