/*
 * Serves as the click listener for the card form, with kind choosing the action. Kind 0 collects
 * the field texts and the card number argument and passes them to activateCardByNumber. Kind 1
 * opens the gender popup, and the chosen value returns through LoyaltyCardFormCallback kind 2. Any
 * other kind opens a date picker whose result goes to LoyaltyCardFormDateListener. The fragment's
 * viewModel and binding are read at click time, not when the listener is built.
 */
package ru.dratevik.app.other.loyalty.loyaltycardform

import android.app.DatePickerDialog
import android.view.View
import app.ui.dialogs.DatePickerListener
import java.util.Calendar
import java.util.GregorianCalendar
import ru.dratevik.app.other.loyalty.loyaltycardform.helper.PopupWindowHelper

class LoyaltyCardFormClickListener
internal constructor(
    private val fragment: LoyaltyCardFormFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val vm = fragment.viewModel
                // If the arguments bundle or the key is missing, the literal "empty" is sent as
                // the card number.
                val cardNumber = fragment.arguments?.getString("card_number_key") ?: "empty"
                fragment.binding.run {
                    vm.activateCardByNumber(
                        surname = editTextTextPersonSurname.text.toString(),
                        name = editTextTextPersonName.text.toString(),
                        patronymic = editTextTextPersonPatronymic.text.toString(),
                        gender = editTextGender.text.toString(),
                        birthDay = editTextDate.text.toString(),
                        cardNumber = cardNumber,
                    )
                }
            }
            1 -> {
                val binding = fragment.binding
                // The clicked view is asserted non-null, so a null v throws before the popup
                // opens.
                PopupWindowHelper.showGenderMenu(
                    v!!,
                    binding.root,
                    { LoyaltyCardFormCallback(2, fragment).invoke(it) },
                )
            }
            else -> {
                val context = fragment.requireContext()
                val listener = LoyaltyCardFormDateListener(fragment)
                // A new calendar is set to now, so the picker opens on today's date.
                val calendar = GregorianCalendar()
                DatePickerDialog(
                    context,
                    DatePickerListener(listener),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).apply {
                    // Setting the maximum to the current moment stops a future date from being
                    // picked.
                    datePicker.maxDate = calendar.timeInMillis
                }.show()
            }
        }
    }

}
