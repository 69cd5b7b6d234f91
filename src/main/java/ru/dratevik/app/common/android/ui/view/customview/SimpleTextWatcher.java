/*
 * Base text watcher whose before-change and on-change callbacks are final no-ops, so a subclass
 * implements only afterTextChanged and cannot override the other two.
 */
package ru.dratevik.app.common.android.ui.view.customview;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    final public void beforeTextChanged(CharSequence charSequence,
                                        int start, int count, int after) {
    }

    @Override
    final public void onTextChanged(CharSequence charSequence,
                                    int start, int before, int count) {
    }

}
