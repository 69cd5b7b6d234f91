/*
 * Date-set listener that passes the picked year, month and day unchanged to a stored
 * LoyaltyCardFormDateListener.
 */
package app.ui.dialogs;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import ru.dratevik.app.other.loyalty.loyaltycardform.LoyaltyCardFormDateListener;
import ru.dratevik.app.other.loyalty.loyaltycardform.helper.PopupWindowHelper;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final LoyaltyCardFormDateListener callback;

    public DatePickerListener(LoyaltyCardFormDateListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Reading the instance makes sure the helper class is initialized.
        PopupWindowHelper helper = PopupWindowHelper.INSTANCE;
        // Android DatePicker months are zero-based, so the callback gets 0 for January and 11 for
        // December, not 1 to 12.
        callback.invoke(year, month, day);
    }
}
