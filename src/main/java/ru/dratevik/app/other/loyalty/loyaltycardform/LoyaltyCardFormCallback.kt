/*
 * Acts as one of four callbacks for the card form, picked by kind. Kind 0 opens the ACTIVATED
 * bottom sheet, kind 1 fills the form from a nullable UserData, and kind 2 puts a chosen title
 * into the gender field. Kinds 0 to 2 expect a LoyaltyCardFormFragment target. Any other kind
 * expects a LoyaltyFormViewModel and passes a DratevikException to handleError.
 */
package ru.dratevik.app.other.loyalty.loyaltycardform

import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog.Companion.CardDialogType
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData

class LoyaltyCardFormCallback(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val fr = target as LoyaltyCardFormFragment
            BaseBottomSheetDialog.show(fr.requireContext(), CardDialogType.ACTIVATED)
            Unit
        }
        1 -> {
            val fr = target as LoyaltyCardFormFragment
            // With null UserData, the name and date fields are set to empty strings, while gender
            // gets sex?.title, which may be null.
            val it = argument as UserData?
            fr.binding.apply {
                editTextTextPersonSurname.setText(it?.surname.orEmpty())
                editTextTextPersonName.setText(it?.name.orEmpty())
                editTextTextPersonPatronymic.setText(it?.patronymic.orEmpty())
                editTextDate.setText(it?.birthDay ?: "")
                editTextGender.setText(it?.sex?.title)
            }
            Unit
        }
        2 -> {
            val fr = target as LoyaltyCardFormFragment
            val title = argument as String
            // This branch returns setText's Unit result instead of an explicit Unit.
            fr.binding.editTextGender.setText(title)
        }
        else -> {
            val vm = target as LoyaltyFormViewModel
            val t = argument as Throwable
            if (t is DratevikException) {
                vm.handleError(t)
            }
            // Returns false for every throwable, after passing a DratevikException to
            // handleError.
            false
        }
    }
}
