/*
 * Stand-in for the support chat's server (not a real service), which the chat module reaches at
 * scheme://host/nameSpace (Socket.IO) and scheme://host/nameSpace/api/ (REST). It runs the served
 * Socket.IO server netty-socketio with TLS from stubs/backend/server.p12 (DNS:pharmacy.example) and
 * keeps visitors, messages and files in memory:
 * socket "register" (visitor) joins the visitor's room and answers "registered"; "history" answers the
 * visitor's messages; "message" stores the visitor's message and echoes it to the room; "feedback"
 * stores a dialog's score; finishDialog sends "dialog_finished" (the dialog's id) to a visitor's room as an
 * operator finishing the dialog does; operatorTyping sends "operator_typing" as an operator typing does. REST: GET/POST messages, POST (multipart) and GET files, GET persons/{id},
 * POST notifications/token, GET configuration; POST auth/token always refuses (the host app's key is
 * a licence this stand-in does not grant).
 */
package ru.dratevik.stub.chat

import com.corundumstudio.socketio.AckRequest
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOChannelInitializer
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIONamespace
import com.corundumstudio.socketio.SocketIOServer
import com.fasterxml.jackson.databind.ObjectMapper
import io.netty.buffer.Unpooled
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelPipeline
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.FullHttpRequest
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpMethod
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.codec.http.QueryStringDecoder
import io.netty.handler.codec.http.multipart.Attribute
import io.netty.handler.codec.http.multipart.FileUpload
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder
import java.io.File
import java.net.ServerSocket
import java.util.UUID

class ChatServer(
    private val dir: File = File(System.getProperty("backend.dir", "stubs/backend")),
    private val nameSpace: String = "/chat",
    private val sessionPath: String = "/chat/session"
) {
    private val json = ObjectMapper()
    private val lock = Any()
    private val messages = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    private val visitors = mutableMapOf<String, Map<String, Any?>>()
    private val files = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    private val pushTokens = mutableMapOf<String, String>()
    val scores = mutableMapOf<String, Int>()
    /** The client ids the host app asked a token for. */
    val tokenRequests = mutableListOf<String>()

    private var server: SocketIOServer? = null
    private lateinit var chat: SocketIONamespace
    var port: Int = 0
        private set

    /** Starts on 127.0.0.1:[port]; port 0 takes a free one. */
    fun start(port: Int = 8443): ChatServer {
        this.port = if (port == 0) ServerSocket(0).use { it.localPort } else port
        val config = Configuration().apply {
            hostname = "127.0.0.1"
            this.port = this@ChatServer.port
            context = sessionPath
            isAllowCustomRequests = true
            isHttpCompression = false
            keyStoreFormat = "PKCS12"
            keyStore = File(dir, "server.p12").inputStream()
            keyStorePassword = "changeit"
            sslProtocol = "TLS"
        }
        val server = SocketIOServer(config)
        server.setPipelineFactory(object : SocketIOChannelInitializer() {
            override fun addSocketioHandlers(pipeline: ChannelPipeline) {
                super.addSocketioHandlers(pipeline)
                pipeline.addBefore(WRONG_URL_HANDLER, "chatRest", RestHandler())
            }
        })
        chat = server.addNamespace(nameSpace)
        chat.addEventListener("register", Map::class.java) { client, data, _: AckRequest -> register(client, data) }
        chat.addEventListener("history", Map::class.java) { client, data, _: AckRequest ->
            client.sendEvent("history", history(data["uuid"].toString()))
        }
        chat.addEventListener("message", Map::class.java) { _, data, _: AckRequest ->
            post(data["uuid"].toString(), data["id"]?.toString(), data["text"]?.toString(), data["replied_message_id"]?.toString(), null)
        }
        chat.addEventListener("feedback", Map::class.java) { _, data, _: AckRequest ->
            synchronized(lock) { scores[data["dialog_id"].toString()] = (data["score"] as Number).toInt() }
        }
        server.start()
        this.server = server
        return this
    }

    fun stop() {
        server?.stop()
        server = null
    }

    private fun register(client: SocketIOClient, visitor: Map<*, *>) {
        val uuid = visitor["uuid"].toString()
        synchronized(lock) { visitors[uuid] = visitor.entries.associate { it.key.toString() to it.value } }
        client.joinRoom(uuid)
        client.sendEvent("registered", mapOf("uuid" to uuid))
    }

    /** The visitor registered under [uuid], as the socket's "register" sent it. */
    fun visitor(uuid: String): Map<String, Any?>? = synchronized(lock) { visitors[uuid] }

    fun finishDialog(uuid: String, dialogId: String) = chat.getRoomOperations(uuid).sendEvent("dialog_finished", dialogId)

    fun operatorTyping(uuid: String) = chat.getRoomOperations(uuid).sendEvent("operator_typing")

    fun history(uuid: String): List<Map<String, Any?>> = synchronized(lock) { messages[uuid].orEmpty().toList() }

    /** Stores the visitor's message (or file) and echoes it to the visitor's room. */
    private fun post(uuid: String, id: String?, text: String?, repliedId: String?, attachment: Map<String, Any?>?): Map<String, Any?> {
        val message = synchronized(lock) {
            val list = messages.getOrPut(uuid) { mutableListOf() }
            val replied = repliedId?.let { r -> list.firstOrNull { it["id"] == r } }
            linkedMapOf<String, Any?>(
                "id" to (id ?: UUID.randomUUID().toString()),
                "type" to 1,
                "timestamp" to System.currentTimeMillis(),
                "text" to text,
                "attachment" to attachment,
                "replied_message" to replied
            ).filterValues { it != null }.also { message ->
                list.removeAll { it["id"] == message["id"] }
                list.add(message)
            }
        }
        chat.getRoomOperations(uuid).sendEvent("message", message)
        return message
    }

    private inner class RestHandler : SimpleChannelInboundHandler<FullHttpRequest>() {
        override fun channelRead0(ctx: ChannelHandlerContext, request: FullHttpRequest) {
            val (status, body) = try {
                route(request)
            } catch (e: Exception) {
                HttpResponseStatus.BAD_REQUEST to mapOf("error" to e.toString())
            }
            val bytes = json.writeValueAsBytes(body)
            val response = DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status, Unpooled.wrappedBuffer(bytes))
            response.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json; charset=utf-8")
            response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, bytes.size)
            ctx.writeAndFlush(response)
        }

        private fun route(request: FullHttpRequest): Pair<HttpResponseStatus, Any?> {
            val query = QueryStringDecoder(request.uri())
            val path = query.path().removePrefix("$nameSpace/api/")
            val param = { name: String -> query.parameters()[name]?.firstOrNull() ?: error("no $name") }
            val body = { json.readValue(request.content().toString(Charsets.UTF_8), Map::class.java) }
            val ok = HttpResponseStatus.OK
            return when {
                request.method() == HttpMethod.GET && path == "messages" -> ok to history(param("uuid"))
                request.method() == HttpMethod.POST && path == "messages" -> body().let {
                    ok to post(it["uuid"].toString(), it["id"]?.toString(), it["text"]?.toString(), it["replied_message_id"]?.toString(), null)
                }
                request.method() == HttpMethod.POST && path == "files" -> upload(request)
                request.method() == HttpMethod.GET && path == "files" -> ok to synchronized(lock) { files[param("uuid")].orEmpty().toList() }
                request.method() == HttpMethod.GET && path.startsWith("persons/") -> ok to person(path.removePrefix("persons/"))
                request.method() == HttpMethod.POST && path == "notifications/token" -> body().let {
                    synchronized(lock) { pushTokens[it["uuid"].toString()] = it["token"].toString() }
                    ok to emptyMap<String, Any?>()
                }
                request.method() == HttpMethod.GET && path == "configuration" -> ok to mapOf(
                    "typing_interval" to 3, "max_file_size" to MAX_FILE_SIZE, "chat_closed" to false
                )
                path == "auth/token" -> body().let {
                    synchronized(lock) { tokenRequests += it["id"].toString() }
                    HttpResponseStatus.UNAUTHORIZED to mapOf("error" to "unknown key")
                }
                else -> HttpResponseStatus.NOT_FOUND to mapOf("error" to "no ${request.method()} $path")
            }
        }

        /** A multipart "uuid" and "file": the file is kept and posted to the chat as the visitor's message. */
        private fun upload(request: FullHttpRequest): Pair<HttpResponseStatus, Any?> {
            val decoder = HttpPostRequestDecoder(request)
            try {
                val uuid = (decoder.getBodyHttpData("uuid") as Attribute).value
                val file = decoder.getBodyHttpData("file") as FileUpload
                if (file.length() > MAX_FILE_SIZE) return HttpResponseStatus.REQUEST_ENTITY_TOO_LARGE to mapOf("error" to "file too large")
                val entry = mapOf(
                    "name" to file.filename,
                    "url" to "https://${request.headers().get(HttpHeaderNames.HOST)}$nameSpace/api/files/$uuid/${file.filename}",
                    "size" to file.length(),
                    "type" to file.contentType
                )
                synchronized(lock) { files.getOrPut(uuid) { mutableListOf() }.add(entry) }
                return HttpResponseStatus.OK to post(uuid, null, null, null, entry)
            } finally {
                decoder.destroy()
            }
        }
    }

    /** The operators who answer in the chat; one is on duty. */
    private fun person(id: String): Map<String, Any?> =
        if (id == OPERATOR_ID) mapOf("id" to OPERATOR_ID, "name" to "Оператор", "preview" to "") else error("no person $id")

    companion object {
        const val OPERATOR_ID = "operator-1"
        const val MAX_FILE_SIZE = 10L * 1024 * 1024

        /** Starts the stand-in on its own: `ChatServer [port]` (8443 unless given). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ChatServer().start(args.firstOrNull()?.toInt() ?: 8443)
            println("Chat stand-in for https://pharmacy.example:${server.port}/chat listening on 127.0.0.1:${server.port}")
        }
    }
}
