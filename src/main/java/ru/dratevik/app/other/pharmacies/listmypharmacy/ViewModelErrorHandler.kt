/*
 * Error callback for the view model's pharmacy loads, chosen by errorCase. Case 0 stops nearest
 * loading and passes the current nearest list back to setNearestPharmacies. Any other case puts
 * the current favorites back into their LiveData. It always returns true.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy

import androidx.lifecycle.MutableLiveData
import ru.dratevik.app.other.pharmacies.listmypharmacy.interactor.PharmacyItemList

class ViewModelErrorHandler(
    private val viewModel: ListMyPharmacyViewModel,
    private val errorCase: Int
) : Function1<Throwable, Boolean> {
    override fun invoke(error: Throwable): Boolean {
        when (errorCase) {
            0 -> {
                viewModel.isLoadingNearest = false
                viewModel.setNearestPharmacies(viewModel.nearestPharmacies)
            }

            else -> (viewModel.favoritePharmaciesLive as MutableLiveData<ArrayList<PharmacyItemList>?>).value =
                viewModel.favoritePharmacies
        }
        return true
    }
}
