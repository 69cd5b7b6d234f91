/*
 * Handles the keyboard action on the order comment field. When the editor reports Done, it runs
 * the comment data's hide-keyboard callback and then clears focus from the comment field.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ru.dratevik.app.databinding.ItemLayoutOrderCommentBinding;
import ru.dratevik.app.purchase.checkout.adapter.model.DeliveryCommentData;

public final class DeliveryCommentEditorListener implements TextView.OnEditorActionListener {
    public final DeliveryCommentData commentData;

    public final ItemLayoutOrderCommentBinding binding;

    public DeliveryCommentEditorListener(
            DeliveryCommentData commentData,
            ItemLayoutOrderCommentBinding binding
    ) {
        this.commentData = commentData;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent kv) {
        // Returning true marks Done as consumed, so the editor skips its default handling. Any
        // other action id returns false and leaves the event to the default behaviour.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            commentData.getHideKeyboard().invoke();
            this.binding.commentEditText.clearFocus();
            return true;
        } else {
            return false;
        }
    }
}
