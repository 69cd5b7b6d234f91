/*
 * Date-set listener that writes the picked date into a stored GregorianCalendar. It then formats
 * that moment with DateUtils.formatDateDotted and hands the text to a ProfileInfoTextSetter.
 */
package app.ui.dialogs;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Date;
import java.util.GregorianCalendar;

import ru.dratevik.app.common.model.formatters.DateUtils;
import ru.dratevik.app.other.loyalty.loyaltycardform.helper.PopupWindowHelper;
import ru.dratevik.app.other.profile.newProfile.adapter.ProfileInfoTextSetter;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final GregorianCalendar calendar;
    public final ProfileInfoTextSetter adapter;

    public DateSetListener(GregorianCalendar calendar, ProfileInfoTextSetter adapter) {
        this.calendar = calendar;
        this.adapter = adapter;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Reading the instance makes sure the helper class is initialized.
        PopupWindowHelper helper = PopupWindowHelper.INSTANCE;
        GregorianCalendar value = calendar;
        // set(year, month, day) changes only those three fields, so the hour, minute and other
        // fields already in the calendar carry over. The calendar is changed in place, so every
        // holder of it sees the new date.
        value.set(year, month, day);
        // Month is zero-based as in Calendar, so a month value of 0 is January. The Date is built
        // from the calendar's milliseconds after the set.
        adapter.invoke(DateUtils.INSTANCE.formatDateDotted(new Date(value.getTimeInMillis())));
    }
}
