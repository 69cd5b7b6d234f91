/*
 * Text sink bound to one edit-profile binding. A kind of 0 writes the given string into
 * selectedGender, and any other kind writes it into birthDay.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import ru.dratevik.app.databinding.ProfileInfoEditViewHolderBinding

class ProfileInfoTextSetter(val binding : ProfileInfoEditViewHolderBinding, val kind: Int) : (String) -> Unit {
    private fun invoke1(text: String) {
        when(kind) {
            0 -> {
                binding.selectedGender.setText(text)
            }
            else -> {
                binding.birthDay.setText(text)
            }
        }
    }

    override operator fun invoke(text: String) = invoke1(text)

}
