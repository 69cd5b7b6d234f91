/*
 * Sends an HTTP/2 window update for one stream, with the stream id and byte count fixed at
 * construction, when run as a Kotlin Function0 task. If the writer throws an IOException, the
 * whole connection is closed with PROTOCOL_ERROR, and the task still returns Unit.
 */
package http2.tasks;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long bytesRead;

    public WindowUpdateTask(Http2Connection connection, int streamId, long bytesRead) {
        this.connection = connection;
        this.streamId = streamId;
        this.bytesRead = bytesRead;
    }

    @Override
    public final Object invoke() {
        Http2Connection self = this.connection;
        int streamId = this.streamId;
        long bytesRead = this.bytesRead;
        Http2Connection.Companion companion = Http2Connection.Companion;
        try {
            self.getWriter().windowUpdate(streamId, bytesRead);
            return Unit.INSTANCE;
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            // The same error code fills both code arguments, and the caught exception is passed
            // along with them.
            self.close$okhttp(errorCode, errorCode, e);
            return Unit.INSTANCE;
        }
    }
}
