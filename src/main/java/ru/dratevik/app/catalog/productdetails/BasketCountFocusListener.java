/*
 * Focus listener that, when an EditText loses focus, sends its text to the fragment's view model
 * by launching setTextBasketCount.
 */
package ru.dratevik.app.catalog.productdetails;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.callbacks.HandlerDispatchFunction;

public final class BasketCountFocusListener implements View.OnFocusChangeListener {
    public final ProductDetailsFragment fragment;

    public BasketCountFocusListener(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        EditText editText;
        // Views that are not EditText are ignored, and so is a field whose getText returns null.
        if (view instanceof EditText) {
            editText = (EditText) view;
        } else {
            editText = null;
        }
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                // The text is copied into a String here, so later edits to the field do not change
                // the value the block receives.
                String countText = text.toString();
                // Apply the typed count once the field loses focus
                if (countText != null && !hasFocus) {
                    // The view model is looked up through the fragment at the moment focus is
                    // lost, not at construction.
                    ProductDetailsViewModel viewModel = this.fragment.getViewModel();
                    Function2<CoroutineScope, Continuation<? super Unit>, Object> setTextBasketCountBlock = (scope, continuation) -> ProductDetailsViewModelSetTextBasketCountKt.setTextBasketCount(viewModel, countText, continuation);
                    viewModel.launch(new HandlerDispatchFunction(11), setTextBasketCountBlock);
                }
            }
        }
    }
}
