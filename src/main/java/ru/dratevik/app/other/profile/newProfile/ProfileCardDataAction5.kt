package ru.dratevik.app.other.profile.newProfile

internal class ProfileCardDataAction5(
    private val viewModel: NewProfileViewModel
) : (String) -> Unit {

    /**
     * Sets loyaltyInfo and its flow to the same copy; a null loyaltyInfo stays null.
     */
    override fun invoke(cardNumber: String) {
        viewModel.run {
            val info = loyaltyInfo?.copy(mnogoRuCardNumber = cardNumber)
            loyaltyInfo = info
            loyaltyInfoFlow.value = info
            updateProfileData()
        }
    }
}
