package ru.dratevik.app.catalog.productdetails;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.callbacks.HandlerDispatchFunction;

/**
 * Sends the typed basket count to the view model when an EditText loses focus. Gaining focus does
 * nothing.
 */
public final class BasketCountFocusListener implements View.OnFocusChangeListener {
    public final ProductDetailsFragment fragment;

    public BasketCountFocusListener(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        EditText editText;
        // Views that are not an EditText, and a null text, are ignored.
        if (view instanceof EditText) {
            editText = (EditText) view;
        } else {
            editText = null;
        }
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                String obj = text.toString();
                // Apply the typed count once the field loses focus
                if (obj != null && !z) {
                    ProductDetailsViewModel viewModel = this.fragment.getViewModel();
                    // The text is passed exactly as typed, unparsed. An empty field still launches
                    // the job.
                    ProductDetailsViewModel$setTextBasketCount$1 productDetailsViewModel$setTextBasketCount$1 = new ProductDetailsViewModel$setTextBasketCount$1(obj, null, viewModel);
                    viewModel.launch(new HandlerDispatchFunction(11), productDetailsViewModel$setTextBasketCount$1);
                }
            }
        }
    }
}
