/*
 * Editor listener that clears focus from the product count field when the Done action arrives.
 */
package ru.dratevik.app.catalog.productdetails;

import android.view.KeyEvent;
import android.widget.TextView;

import ru.dratevik.app.databinding.FragmentProductDetailsBinding;

public final class ClearFocusOnDoneListener implements TextView.OnEditorActionListener {
    public final FragmentProductDetailsBinding binding;

    public ClearFocusOnDoneListener(FragmentProductDetailsBinding fragmentProductDetailsBinding) {
        this.binding = fragmentProductDetailsBinding;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i == 6) {
            this.binding.productCountCheckoutProduct.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs
        // after focus is cleared.
        return false;
    }
}
