package ru.dratevik.app.home


internal class HomeViewModelUpdatePharmacyBannerItem1(
    private val viewModel: HomeViewModel,
) : () -> Unit {

    override fun invoke() {
        openPharmacy()
    }

    private fun openPharmacy() {
        // Opening the pharmacy screen runs in a block launched by the view model.
        viewModel.launch { viewModel.openMyPharmacyBlock() }
    }
}
