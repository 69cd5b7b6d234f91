/*
 * Click listener for a MinAmountDialog that closes the dialog and, for any mode other than 0, also
 * runs its amount provider.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog;

import android.view.View;

public final class MinAmountClickListener
implements View.OnClickListener {
    public final int mode;
    public final MinAmountDialog dialog;

    public MinAmountClickListener(MinAmountDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MinAmountDialog dialog = this.dialog;
        // Mode 0 only dismisses. Other modes dismiss first and then invoke the provider, so the
        // provider runs after the dialog is already closing.
        switch (mode) {
            case 0: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                dialog.getAmountProvider().invoke();
                return;
            }
        }
    }
}
