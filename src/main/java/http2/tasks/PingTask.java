package http2.tasks;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/**
 * The two payload ints are final and captured at construction, so one task instance always passes
 * the same pair.
 */
public final class PingTask implements Function0 {
    public final Http2Connection connection;
    public final int payload1;
    public final int payload2;

    public PingTask(Http2Connection connection, int payload1, int payload2) {
        this.connection = connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final Object invoke() {
        Http2Connection self = this.connection;
        int payload1 = this.payload1;
        int payload2 = this.payload2;
        try {
            // The writer call declares no checked exception; this lets the catch clause compile.
            if (false) {
                throw (IOException) null;
            }
            // The ack flag is fixed to true for every task of this class.
            self.getWriter().ping(true, payload1, payload2);
            return Unit.INSTANCE;
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            self.close$okhttp(errorCode, errorCode, e);
            return Unit.INSTANCE;
        }
    }
}
