/*
 * Routes socket events to one of seven static SocketApi handlers, chosen by the type fixed at
 * construction. call passes the raw argument array on unchanged, along with the stored api.
 */
package com.calvizo.chat.data.api.socket;

import io.socket.emitter.Emitter;

public final class SocketEventListener implements Emitter.Listener {
    public final int type;
    public final SocketApi api;

    public SocketEventListener(SocketApi api, int type) {
        this.type = type;
        this.api = api;
    }

    @Override
    public final void call(Object[] args) {
        switch (type) {
            case 0:
                SocketApi.onFirstSocketEvent(api, args);
                return;
            case 1:
                SocketApi.onSecondSocketEvent(api, args);
                return;
            case 2:
                SocketApi.onThirdSocketEvent(api, args);
                return;
            case 3:
                SocketApi.onFourthSocketEvent(api, args);
                return;
            case 4:
                SocketApi.onFifthSocketEvent(api, args);
                return;
            case 5:
                SocketApi.onSixthSocketEvent(api, args);
                return;
            // Types 0 to 5 each pick their own handler. Type 6 and any value outside 0 to 6,
            // negatives included, fall through to onSeventhSocketEvent.
            case 6:
            default:
                SocketApi.onSeventhSocketEvent(api, args);
        }
    }
}
