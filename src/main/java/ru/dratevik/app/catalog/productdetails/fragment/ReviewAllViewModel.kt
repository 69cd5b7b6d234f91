/*
 * Loads one product's reviews through the reviews remote source and handles requests to write a
 * review. getReview runs in viewModelScope. It passes a successful result to
 * ReviewAllReviewsLoadCallback along with this view model, and otherwise shows the error message.
 * openWriteReviewDialog checks the login state: a logged-in user's request goes out on
 * writeReviewRequests, and anyone else gets a LoginNavAction on the navigation flow.
 */
package ru.dratevik.app.catalog.productdetails.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.dratevik.app.catalog.productdetails.interactor.common.ProductReviewsRemoteSource
import ru.dratevik.app.catalog.productdetails.interactor.common.ProductReviewsRemoteSourceBase
import ru.dratevik.app.catalog.productdetails.interactor.common.module.GetGoodReviewsResponseEntity.GoodReview
import ru.dratevik.app.common.android.framework.navigation.common.LoginNavAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class ReviewAllViewModel(
    val analyticsHelper: AppMetricaHelper,
    private val reviewsRemoteSource: ProductReviewsRemoteSource,
    private val userSettingsHelper: IUserSettingsHelper,
    private val navigationFlow: MutableSharedFlow<Any>
) : BaseViewModel() {

    /**
     * Both methods read this when their coroutine runs. While it is null, getReview loads nothing
     * and a logged-in user's write request is not sent.
     */
    var productId: String? = null

    val mutableReviews = MutableLiveData<Int?>()
    val reviews: LiveData<Int?> = mutableReviews

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    val mutableError = MutableLiveData<List<GoodReview>>()
    val error: LiveData<List<GoodReview>> = mutableError

    /**
     * The flow has no replay or buffer, so emit waits for active collectors, and a request emitted
     * while nothing collects is lost.
     */
    private val mutableWriteReviewRequests = MutableSharedFlow<String>()
    val writeReviewRequests: SharedFlow<String> = mutableWriteReviewRequests.asSharedFlow()

    fun getReview() {
        viewModelScope.launch {

            val reviewProductId = productId ?: return@launch

            // The cast needs the injected source to be a ProductReviewsRemoteSourceBase, or it
            // throws. productId is set before execute because the source builds its request from
            // it.
            val source = reviewsRemoteSource as ProductReviewsRemoteSourceBase
            source.productId = reviewProductId
            val result = source.execute()

            when (result) {
                is RH.Success -> {
                    ReviewAllReviewsLoadCallback(this@ReviewAllViewModel).invoke(result.value)
                }
                is RH.Error -> {
                    this@ReviewAllViewModel.showMessage(result.dratevikException.message)
                }
            }
        }
    }

    fun openWriteReviewDialog() {
        viewModelScope.launch {
            if ((userSettingsHelper as UserSettingsHelper).isLoggedIn()) {
                productId?.run {
                    mutableWriteReviewRequests.emit(this)
                }
            } else {
                navigationFlow.emit(LoginNavAction())
            }
        }
    }
}
