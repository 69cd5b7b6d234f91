/*
 * Checks RefreshTokenInterceptor against a scripted chain. It first asks NeedUpdateToken for an
 * unforced refresh. After a 401 it asks for a forced refresh and sends the request once more.
 * refreshes records each force flag in order, and Server counts the proceed calls.
 */
package ru.dratevik.app.common.network.okhttpgraph

import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken.NeedUpdateToken

class RefreshTokenInterceptorTest {

    private val refreshes = mutableListOf<Boolean>()
    private val needUpdateToken = object : NeedUpdateToken {
        override suspend fun refreshIfNeeded(force: Boolean) {
            refreshes += force
        }
    }
    private val request = HttpRequest.Builder(HttpMethod.Post, "https://pharmacy.example/bff/query").build()

    /**
     * Answers the n-th proceed call with the n-th status code. A call past the end throws, so the
     * scripted codes also bound how many retries can happen.
     */
    private class Server(private vararg val statusCodes: Int) : HttpInterceptorChain {
        var calls = 0

        override suspend fun proceed(request: HttpRequest): HttpResponse =
            HttpResponse.Builder(statusCodes[calls++]).build()
    }

    @Test
    fun anUnauthorizedAnswerForcesATokenRefreshAndOneRetry() = runTest {
        val server = Server(401, 200)

        val response = RefreshTokenInterceptor(needUpdateToken).intercept(request, server)

        assertEquals(200, response.statusCode)
        // false comes from the check before the first request; true comes from the forced refresh
        // after the 401.
        assertEquals(listOf(false, true), refreshes)
        assertEquals(2, server.calls)
    }

    @Test
    fun anyOtherAnswerIsReturnedWithoutAForcedRefresh() = runTest {
        val server = Server(403)

        val response = RefreshTokenInterceptor(needUpdateToken).intercept(request, server)

        assertEquals(403, response.statusCode)
        assertEquals(listOf(false), refreshes)
        assertEquals(1, server.calls)
    }
}
