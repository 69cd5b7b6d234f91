/*
 * PopupWindow dismiss listener that invokes the stored Function0 once for each dismiss event it
 * receives.
 */
package app.ui.dialogs;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

import ru.dratevik.app.other.loyalty.loyaltycardform.helper.PopupWindowHelper;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final Function0 onDismiss;

    public DismissListener(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onDismiss() {
        // Reading the instance makes sure the helper class is initialized.
        PopupWindowHelper helper = PopupWindowHelper.INSTANCE;
        // Any exception thrown by the callback propagates to the PopupWindow's dismiss call.
        onDismiss.invoke();
    }
}
