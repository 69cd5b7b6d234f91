/*
 * Forwards a single Uri activity result to ChatView.handleUri when the mode is 0, and to
 * ChatView.handleResultUri for any other mode.
 */
package com.calvizo.chat.presentation;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class ChatViewUriResultCallback implements ActivityResultCallback {

    public final int mode;
    public final ChatView view;

    public ChatViewUriResultCallback(ChatView chatView, int i) {
        this.mode = i;
        this.view = chatView;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result is cast to Uri. A null result passes the cast unchanged, so each handler
        // receives null as it is.
        switch (mode) {
            case 0:
                ChatView.handleUri(this.view, (Uri) obj);
                return;
            default:
                ChatView.handleResultUri(this.view, (Uri) obj);
                return;
        }
    }
}
