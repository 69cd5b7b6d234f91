package ru.dratevik.app.common.android.ui.view.customview;

import android.text.TextWatcher;

/**
 * Only afterTextChanged is left to implement. The other two callbacks are final no-ops.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    final public void beforeTextChanged(CharSequence charSequence,
                                        int i, int i1, int i2) {
    }

    @Override
    final public void onTextChanged(CharSequence charSequence,
                                    int i, int i1, int i2) {
    }

}
