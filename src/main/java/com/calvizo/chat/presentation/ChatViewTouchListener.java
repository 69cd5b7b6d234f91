/*
 * Dispatches touch events by mode. Modes 0 to 2 forward to ChatView static handlers and return
 * their result. Any other mode treats the target as an RvHorizontalScrollHelper and stamps the
 * time of each move.
 */
package com.calvizo.chat.presentation;

import android.view.MotionEvent;
import android.view.View;

import ru.dratevik.app.common.android.ui.view.recyclerview.RvHorizontalScrollHelper;

public final class ChatViewTouchListener implements View.OnTouchListener {

    public final int mode;
    /**
     * Declared as Object because it holds a ChatView for modes 0 to 2 and an
     * RvHorizontalScrollHelper otherwise. A mismatched pair throws ClassCastException on the first
     * touch.
     */
    public final Object target;

    public ChatViewTouchListener(int i, Object o) {
        this.mode = i;
        this.target = o;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                return ChatView.handleTouch((ChatView) this.target, view, motionEvent);
            case 1:
                return ChatView.handleTouchEvent((ChatView) this.target, view, motionEvent);
            case 2:
                return ChatView.handleMotionEvent((ChatView) this.target, view, motionEvent);
            default: {
                // Remembers when the user last dragged the horizontal list
                RvHorizontalScrollHelper scrollHelper = (RvHorizontalScrollHelper) this.target;
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    scrollHelper.lastMoveTime = System.currentTimeMillis();
                }
                // Returning false leaves the event unconsumed, so the view still handles its own
                // scrolling after the timestamp is recorded.
                return false;
            }
        }
    }
}
