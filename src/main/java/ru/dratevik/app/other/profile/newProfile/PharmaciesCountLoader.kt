/*
 * Scroll callback that pages in more favourite pharmacies. The list's four positions go to
 * loadMorePharmacies, which checks them against shared view-model state. When a page is due, it
 * marks a save in progress, advances the pager, shows progress and starts the load.
 */
package ru.dratevik.app.other.profile.newProfile

internal class PharmaciesCountLoader(private val viewModel: NewProfileViewModel) :
    Function4<Int, Int, Int, Int, Unit> {
  override fun invoke(lastVisibleItem: Int, firstVisibleItem: Int, visibleItemCount: Int,
      totalItemCount: Int): Unit = loadMorePharmacies(lastVisibleItem, firstVisibleItem,
      visibleItemCount, totalItemCount)
  // Requests the next page unless one is loading or all pharmacies are already loaded
  private fun loadMorePharmacies(
      lastVisibleItem: Int, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
    val isFlushing = viewModel.isSaveInProgress
    val favoritePharmacies = viewModel.favoritePharmacies.value
    // This fires when visibleItemCount minus firstVisibleItem is at most lastVisibleItem, for
    // example 10 − 2 = 8 ≤ 9. It also needs items shown, a non-empty list and a loaded count that
    // differs from pharmaciesCount.
    if (visibleItemCount - firstVisibleItem <= lastVisibleItem && !isFlushing.get() && (totalItemCount >
            0) && !favoritePharmacies.isNullOrEmpty() &&
            favoritePharmacies.size != viewModel.pharmaciesCount.value) {
      // Setting the flag first blocks repeated page requests until something clears it.
      isFlushing.set(true)
      viewModel.pager.page++
      viewModel.showListProgress()
      viewModel.loadFavoritePharmacies()
    }
  }
}
