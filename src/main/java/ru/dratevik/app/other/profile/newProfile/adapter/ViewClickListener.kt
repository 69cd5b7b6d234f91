package ru.dratevik.app.other.profile.newProfile.adapter

import android.app.DatePickerDialog
import android.view.View
import app.ui.dialogs.DateSetListener
import com.google.android.material.textfield.TextInputLayout
import java.util.GregorianCalendar
import ru.dratevik.app.common.android.ui.view.customview.showInfo
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.databinding.ProfileInfoEditViewHolderBinding
import ru.dratevik.app.other.loyalty.loyaltycardform.helper.PopupWindowHelper
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData

/**
 * The profile's branches of the shared click listener (app/click/ViewClickListener): 20 opens the
 * gender menu, 21 the birth date picker, any other actionId shows the email end icon's text.
 */
class ViewClickListener(
    val actionId: Int,
    val target: Any,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            20 -> {
                val holder = target as UserInfoViewHolder
                val binding = payload as ProfileInfoEditViewHolderBinding
                val root = holder.binding.root
                PopupWindowHelper.showGenderMenu(view, root, ProfileInfoTextSetter(binding, 0))
            }

            21 -> {
                val userData = target as UserData
                val binding = payload as ProfileInfoEditViewHolderBinding
                val context = view.context
                val date = DateUtils.parseDate(userData.birthDay)
                val onDateSet = ProfileInfoTextSetter(binding, 1)
                val calendar = GregorianCalendar()
                // A missing or unparseable birth date leaves the calendar at the current moment,
                // so the picker opens on today.
                if (date != null) {
                    calendar.time = date
                }
                // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, which
                // matches the month numbering DatePickerDialog expects.
                val dialog = DatePickerDialog(
                    context,
                    DateSetListener(calendar, onDateSet),
                    calendar.get(1),
                    calendar.get(2),
                    calendar.get(5)
                )
                // The latest selectable birth date is 18 years ago
                val maxDate = GregorianCalendar()
                // Field 1 is YEAR. Subtracting 18 from the current time gives the same day and
                // time 18 years earlier.
                maxDate.add(1, -18)
                dialog.datePicker.maxDate = maxDate.timeInMillis
                dialog.show()
            }

            else -> {
                // Every other actionId must come with a TextInputLayout and an EmailEndIcon.
                val textInputLayout = target as TextInputLayout
                val endIcon2 = payload as EmailEndIcon
                // A null textRes throws NullPointerException here.
                val string2 = textInputLayout.context.getString(endIcon2.textRes!!)
                view.showInfo(string2)
            }
        }
    }
}
