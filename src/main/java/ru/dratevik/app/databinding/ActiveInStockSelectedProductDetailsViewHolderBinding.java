/*
 * Binds a card item view with one required TextView. Callers pass an already inflated CardView to
 * bind, which looks up R.id.text inside it and throws a NullPointerException naming that ID if the
 * view is absent.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class ActiveInStockSelectedProductDetailsViewHolderBinding implements ViewBinding {
    public final CardView root;

    public final TextView text;

    public ActiveInStockSelectedProductDetailsViewHolderBinding(
            CardView rootView,
            TextView textView
    ) {
        this.root = rootView;
        this.text = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ActiveInStockSelectedProductDetailsViewHolderBinding bind(View rootView) {
        TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(R.id.text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root passed in must be a CardView, or the cast throws ClassCastException.
        return new ActiveInStockSelectedProductDetailsViewHolderBinding((CardView) rootView, text);
    }
}
