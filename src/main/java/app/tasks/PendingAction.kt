/*
 * Runs one of three actions on target, chosen by kind, and casts target to the type that action
 * needs, so a mismatched target throws ClassCastException. Kind 0 and the fallback branch both
 * update state under the connection's lock and then write outside it. A failed check or write
 * closes the connection, and the branch returns the numeric argument or -1. Kind 1 returns
 * whatever b gives for value.
 */
package app.tasks

import androidx.compose.material3.b
import androidx.compose.ui.graphics.ShaderBrush
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import okio.ByteString

/**
 * Отложенное действие над захваченным объектом с числовым аргументом; [kind] выбирает действие.
 */
class PendingAction(
    @JvmField val target: Any,
    @JvmField val value: Long,
    @JvmField val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val webSocket = target as RealWebSocket
                val interval = value
                val writer: WebSocketWriter
                val failedPings: Int
                // Only the flag reads and counter updates hold the socket's lock; the write and
                // the failure report run after it is released.
                synchronized(webSocket) {
                    // When u is set or k is null, nothing is sent and interval is returned
                    // unchanged.
                    if (webSocket.u) return interval
                    writer = webSocket.k ?: return interval
                    // With w clear, failedPings is -1 and a frame is written. A later run that
                    // finds w still set takes v as failedPings (for example, 1 after a single
                    // send) and reports a timeout instead of sending.
                    failedPings = if (webSocket.w) webSocket.v else -1
                    webSocket.v++
                    webSocket.w = true
                }
                if (failedPings != -1) {
                    RealWebSocket.c(
                        webSocket,
                        SocketTimeoutException(
                            b.f(
                                failedPings - 1,
                                " successful ping/pongs)",
                                StringBuilder("sent ping but didn't receive pong within ").append(webSocket.c)
                                    .append("ms (after "),
                            )
                        ),
                        null,
                        2,
                    )
                } else {
                    try {
                        val payload = ByteString.e
                        writer.a(9, payload)
                    } catch (e: IOException) {
                        // A write failure goes to the same RealWebSocket.c call as a timeout.
                        RealWebSocket.c(webSocket, e, null, 2)
                    }
                }
                return interval
            }
            1 -> {
                return (target as ShaderBrush).b(value)
            }
            else -> {
                val connection = target as Http2Connection
                var delay = value
                val awaitingPong: Boolean
                // Example: with m = l = 0, l becomes 1 and a frame is written. If m is still 0 on
                // the next run, 0 < 1 sets awaitingPong.
                synchronized(connection) {
                    val received = connection.m
                    val sent = connection.l
                    if (received < sent) {
                        awaitingPong = true
                    } else {
                        connection.l = sent + 1L
                        awaitingPong = false
                    }
                }
                if (awaitingPong) {
                    val code = ErrorCode.PROTOCOL_ERROR
                    // Closes with PROTOCOL_ERROR as both codes, and the branch returns -1 instead
                    // of the original value.
                    connection.a(code, code, null)
                    delay = -1L
                } else {
                    try {
                        connection.x.n(1, 0, false)
                    } catch (e: IOException) {
                        val code = ErrorCode.PROTOCOL_ERROR
                        // A write failure also closes with PROTOCOL_ERROR but still returns the
                        // unchanged delay.
                        connection.a(code, code, e)
                    }
                }
                return delay
            }
        }
    }
}
