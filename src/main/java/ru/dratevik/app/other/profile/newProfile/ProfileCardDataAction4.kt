package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgramType

internal class ProfileCardDataAction4(
    private val viewModel: NewProfileViewModel
) : (Boolean) -> Unit {

    /**
     * This is the reverse mapping: checked selects MNOGORU and unchecked selects DRATEVIK; a null
     * loyaltyInfo stays null.
     */
    override fun invoke(isChecked: Boolean) {
        viewModel.run {
            val info = loyaltyInfo?.copy(
                if (isChecked) LoyaltyProgramType.MNOGORU else LoyaltyProgramType.DRATEVIK
            )
            loyaltyInfo = info
            loyaltyInfoFlow.value = info
            updateProfileData()
        }
    }
}
