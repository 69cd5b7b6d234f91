/*
 * Wraps one of two static ChatView actions as a Runnable so it can be posted and run later, with
 * the stored mode picking which one runs.
 */
package com.calvizo.chat.presentation;

public final class ChatViewRunnable implements Runnable {

    public final int mode;

    public final ChatView view;

    public ChatViewRunnable(ChatView chatView, int i) {
        this.mode = i;
        this.view = chatView;
    }

    @Override
    public final void run() {
        // Mode 0 runs runPostedAction, and every other value runs runPostedUpdate.
        switch (mode) {
            case 0:
                ChatView.runPostedAction(this.view);
                return;
            default:
                ChatView.runPostedUpdate(this.view);
                return;
        }
    }
}
