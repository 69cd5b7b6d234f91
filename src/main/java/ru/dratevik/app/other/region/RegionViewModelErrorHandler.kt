package ru.dratevik.app.other.region

// The type selects which of the view model's error handlers this instance acts as
class RegionViewModelErrorHandler(
    private val viewModel: RegionViewModel,
    private val type: Int
) : (Throwable) -> Boolean {

    /**
     * Type 0 launches getLocationFromNetBlock and returns false. Every other type returns true.
     */
    override fun invoke(error: Throwable): Boolean {
        return when (type) {
            0 -> {
                viewModel.launchFor(viewModel.getLocationFromNetBlock())
                false
            }
            1 -> {
                viewModel.saveRegionFailed.l(true)
                true
            }
            else -> {
                viewModel.progressVisible.l(false)
                true
            }
        }
    }
}
