/*
 * Stand-in for the app's backend server at https://pharmacy.example (not a real service): an HTTPS
 * server on 127.0.0.1 that answers GraphQL at /bff/query (BackendGraph) and the REST methods of
 * ApiMethods, ScalarApiMethods and UnbanApiMethods (BackendRest) and the online orders' payment page
 * at /cart/m/pay/, over one BackendStore built
 * from stubs/backend/data.json. Its certificate (stubs/backend/server.p12) is for
 * DNS:pharmacy.example; runs and tests map that name to 127.0.0.1 (-Djdk.net.hosts.file) and
 * trust stubs/backend/truststore.p12.
 */
package ru.dratevik.stub.backend

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import graphql.ExecutionInput
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class BackendServer(private val dir: File = File(System.getProperty("backend.dir", "stubs/backend"))) {

    private val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private val mapType = object : TypeToken<Map<String, Any?>>() {}.type

    val store = BackendStore(gson.fromJson<Map<String, Any?>>(File(dir, "data.json").readText(), mapType))
    private val graph = BackendGraph(File(dir, "schema.graphqls"), store)
    private val rest = BackendRest(store)
    private var server: HttpsServer? = null
    private var pool: ExecutorService? = null

    val port: Int get() = server!!.address.port

    /** While set, the client's address counts as banned: every call but /unban/ answers 403 with the ban marker header. */
    @Volatile
    var banned = false

    fun start(port: Int = 443): BackendServer {
        val keys = KeyStore.getInstance("PKCS12").apply { File(dir, "server.p12").inputStream().use { load(it, PASSWORD) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD) }
        // The default provider, whichever is first (Conscrypt under Robolectric): forcing another breaks TLS for the JVM.
        val tls = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            // One request at a time: the store is changed by plain collections.
            executor = Executors.newSingleThreadExecutor { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }.also { pool = it }
            createContext("/") { handle(it) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdown()
        server = null
    }

    private fun handle(ex: HttpExchange) = try { exchange(ex) } finally { ex.close() }

    private fun exchange(ex: HttpExchange) {
        // The REST client sends the session as the cookie zc_access_token (the app's CookieStore), GraphQL as a Bearer header.
        val token = ex.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
            ?: ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }.map { it.trim() }
                .firstOrNull { it.startsWith("zc_access_token=") }?.substringAfter("=")
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val path = ex.requestURI.path.trimEnd('/').let { if (it.startsWith("/")) it else "/$it" }
        if (banned && !path.startsWith("/unban/")) {
            ex.responseHeaders.add("x-come-have-some", "ban")
            ex.sendResponseHeaders(403, -1)
            return
        }
        if (path.startsWith("/cart/m/pay/")) return payPage(ex, path.removePrefix("/cart/m/pay/"), body)
        val (code, answer) = try {
            if (path == "/bff/query") 200 to gson.toJson(graphql(body, token)) else rest.call(path, ex.requestMethod, body, token, gson)
        } catch (e: Exception) {
            e.printStackTrace()
            500 to gson.toJson(mapOf("status" to "E_500", "message" to e.toString(), "data" to null))
        }
        val bytes = answer.toByteArray()
        ex.responseHeaders.add("Content-Type", if (answer.startsWith("{") || answer.startsWith("[")) "application/json; charset=utf-8" else "text/plain; charset=utf-8")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    /**
     * The payment page of an online order at /cart/m/pay/{id}/ (the link the app builds from the order's token): the sum to pay
     * with «Оплатить» and «Отказаться». Its form's POST records the outcome as the order's payment status (success when paid,
     * error when refused) and sends the page on to the order's return URL with status=success or status=fail.
     */
    private fun payPage(ex: HttpExchange, id: String, body: String) {
        val o = store.users.values.flatMap { it.orders }.firstOrNull { it["id"] == id }
        if (o == null) {
            ex.sendResponseHeaders(404, -1)
            return
        }
        if (ex.requestMethod == "POST") {
            val paid = "action=pay" in body.split("&")
            o["paymentStatus"] = mapOf("status" to if (paid) "success" else "error", "label" to if (paid) "Оплачен" else "Не оплачен")
            ex.responseHeaders.add("Location", "${(o["paymentParams"] as Map<*, *>)["returnURL"]}?status=${if (paid) "success" else "fail"}")
            ex.sendResponseHeaders(303, -1)
            return
        }
        val page = ("<html><body><h1>Заказ №$id</h1><p>К оплате: %.2f ₽</p><form method=\"post\"><button name=\"action\" value=\"pay\">Оплатить</button> " +
            "<button name=\"action\" value=\"refuse\">Отказаться</button></form></body></html>").format(BackendStore.num((o["total"] as Map<*, *>)["totalAmount"])).toByteArray()
        ex.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        ex.sendResponseHeaders(200, page.size.toLong())
        ex.responseBody.write(page)
    }

    /** Runs one GraphQL request ({query, variables, operationName}) as the user the token belongs to. */
    fun graphql(body: String, token: String?): Map<String, Any?> {
        val req = gson.fromJson<Map<String, Any?>>(body, mapType)
        @Suppress("UNCHECKED_CAST")
        val input = ExecutionInput.newExecutionInput(req["query"] as String)
            .operationName(req["operationName"] as? String)
            .variables((req["variables"] as? Map<String, Any?>) ?: emptyMap())
            .graphQLContext(listOfNotNull("user" to store.userForToken(token), token?.let { "token" to it }).toMap())
            .build()
        return graph.graphQL.execute(input).toSpecification()
    }

    companion object {
        private val PASSWORD = "changeit".toCharArray()

        /** Starts the stand-in on its own: `BackendServer [port]` (443 unless given; the data folder from -Dbackend.dir). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start(args.firstOrNull()?.toInt() ?: 443)
            println("Backend stand-in for https://pharmacy.example listening on 127.0.0.1:${server.port}")
        }
    }
}
