/*
 * Packs one of two deferred actions into a single Function0, chosen by which constructor built it.
 * Variant 0 sends a ShowFullPictureDialog action to an action callback, carrying the index and the
 * state's items. Variant 1 calls x.o on an HTTP/2 connection with a stream id and an error code.
 * The target, argument and index fields serve both variants, so their runtime types depend on
 * variant.
 */
package app.catalog.productdetails;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsAction$ShowFullPictureDialog;
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsState;

public final class ActionRunnable implements Function0 {
    /**
     * Holds the picture position for variant 0 and the stream id for variant 1.
     */
    public final int index;
    public final int variant;
    public final Object target;
    /**
     * Holds the ImagesProductDetailsState.Data for variant 0 and the ErrorCode for variant 1.
     */
    public final Object argument;

    public ActionRunnable(Http2Connection connection, int streamId, ErrorCode errorCode) {
        this.variant = 1;
        this.target = connection;
        this.index = streamId;
        this.argument = errorCode;
    }

    public ActionRunnable(Function1 onAction, ImagesProductDetailsState.Data data, int index) {
        this.variant = 0;
        this.target = onAction;
        this.argument = data;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object argument = this.argument;
        int index = this.index;
        Object target = this.target;
        // Only the two constructors set variant, so it is 0 or 1, and the default branch is the
        // connection case.
        switch (variant) {
            case 0:
                Function1 onAction = (Function1) target;
                ImagesProductDetailsState.Data data = (ImagesProductDetailsState.Data) argument;
                onAction.invoke(new ImagesProductDetailsAction$ShowFullPictureDialog(index, data.items));
                break;
            default:
                Http2Connection connection = (Http2Connection) target;
                ErrorCode errorCode = (ErrorCode) argument;
                Http2Connection.Companion companion = Http2Connection.Companion;
                try {
                    connection.x.o(index, errorCode);
                    break;
                } catch (IOException e) {
                    // A failed write is reported to the connection as a protocol error
                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    // PROTOCOL_ERROR is passed twice, as both of the first two arguments, along
                    // with the caught exception.
                    connection.a(protocolError, protocolError, e);
                    break;
                }
        }
        // Both branches fall through to here, so invoke returns Unit whether or not the write
        // failed.
        return Unit.INSTANCE;
    }
}
