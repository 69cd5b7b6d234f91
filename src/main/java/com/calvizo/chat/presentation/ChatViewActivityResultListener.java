/*
 * Routes a list-valued activity result to one of three static ChatView handlers, picking the
 * handler by the mode fixed at construction, so one callback class serves several result
 * launchers.
 */
package com.calvizo.chat.presentation;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import java.util.List;

public final class ChatViewActivityResultListener implements ActivityResultCallback {

    public final int mode;
    public final ChatView view;
    public final Fragment fragment;

    public ChatViewActivityResultListener(ChatView chatView, Fragment fragment, int i) {
        this.mode = i;
        this.view = chatView;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Mode 0 goes to handleUriList, 1 to handleContentList, and any other value to
        // handleResultList. A result that is not a List makes the cast throw ClassCastException.
        switch (mode) {
            case 0:
                ChatView.handleUriList(this.view, this.fragment, (List) obj);
                return;
            case 1:
                ChatView.handleContentList(this.view, this.fragment, (List) obj);
                return;
            default:
                ChatView.handleResultList(this.view, this.fragment, (List) obj);
                return;
        }
    }
}
