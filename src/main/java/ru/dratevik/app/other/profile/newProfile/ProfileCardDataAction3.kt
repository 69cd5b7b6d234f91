package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgramType

internal class ProfileCardDataAction3(
    private val viewModel: NewProfileViewModel
) : (Boolean) -> Unit {

    /**
     * Checked selects DRATEVIK and unchecked selects MNOGORU; a null loyaltyInfo stays null, and
     * the profile update still runs.
     */
    override fun invoke(isChecked: Boolean) {
        viewModel.run {
            val info = loyaltyInfo?.copy(
                if (isChecked) LoyaltyProgramType.DRATEVIK else LoyaltyProgramType.MNOGORU
            )
            loyaltyInfo = info
            loyaltyInfoFlow.value = info
            updateProfileData()
        }
    }
}
