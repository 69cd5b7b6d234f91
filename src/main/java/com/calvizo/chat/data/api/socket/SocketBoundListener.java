/*
 * Adapts socket events to three static SocketApi handlers. Each instance stores an int type and a
 * target, and call forwards the event arguments to the handler that the type selects. The target
 * is cast to Socket for types 0 and 1 and to BufferedChannel for any other type.
 */
package com.calvizo.chat.data.api.socket;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import kotlinx.coroutines.channels.BufferedChannel;

public final class SocketBoundListener implements Emitter.Listener {
    public final int type;
    public final SocketApi api;
    public final Object target;

    /**
     * The channel-bound form fixes type at 2, so call always reaches onChannelBoundEvent.
     */
    public SocketBoundListener(SocketApi socketApi,
                               BufferedChannel response) {
        this.type = 2;
        this.api = socketApi;
        this.target = response;
    }

    /**
     * The type is meant to be 0 or 1 here, since any other value sends the Socket target through
     * the BufferedChannel cast.
     */
    public SocketBoundListener(Socket socket, SocketApi socketApi, int type) {
        this.type = type;
        this.target = socket;
        this.api = socketApi;
    }

    @Override
    public final void call(Object[] args) {
        switch (type) {
            case 0:
                SocketApi.onFirstSocketBoundEvent((Socket)target, api, args);
                return;
            case 1:
                SocketApi.onSecondSocketBoundEvent((Socket)target, api, args);
                return;
            case 2:
            default:
                SocketApi.onChannelBoundEvent(api, (BufferedChannel)target, args);
        }
    }
}
