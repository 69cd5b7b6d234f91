/*
 * Pushes one part of an AddOrUpdateAddress state into the screen binding, chosen by mode. Mode 0
 * sets the address field's error text, and any other value shows or hides the apply button from
 * enableSaved.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress

import android.view.View
import ru.dratevik.app.databinding.FragmentAddAddressProfileBinding

class AddAddressProfileUiObserver(
    private val binding: FragmentAddAddressProfileBinding,
    private val mode: Int, // 0 - error, otherwise - enableSaved
) : Function1<AddOrUpdateAddress, Unit> {
    override fun invoke(values: AddOrUpdateAddress) {
        when (mode) {
            0 -> {
                binding.textInputLayoutAddress.setError(values.errorAddress)
            }

            else -> {
                binding.butApply.visibility = if (values.enableSaved) View.VISIBLE else View.GONE
            }
        }
    }
}
