/*
 * Sends a review and publishes the outcome to the dialog. createReview sets the product id, text
 * and rating on the injected remote source, runs execute in viewModelScope, and emits the returned
 * result, success or error, to a shared flow that replays one value. The dialog collects that flow
 * through reviewResults.
 */
package ru.dratevik.app.catalog.productdetails.dialog.productreview

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.dratevik.app.catalog.productdetails.interactor.common.CreateProductReviewRemoteSource
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

@HiltViewModel
class ProductReviewViewModel @Inject constructor(
    private val createReviewRemoteSource: CreateProductReviewRemoteSource,
) : BaseViewModel() {


    // Reviews

    private val reviewEvents = MutableSharedFlow<RH<BaseResponseEntity<String>>>(replay = 1)

    /**
     * The latest result is replayed, so a result emitted while no collector is active still
     * reaches the dialog once it collects again.
     */
    val reviewResults = reviewEvents.asSharedFlow()

    fun createReview(productId: String, reviewText: String, rating: Int) {
        viewModelScope.launch {
            // The fields are assigned immediately before execute because the source object
            // receives its input through these properties.
            reviewEvents.emit(
                createReviewRemoteSource.also {
                    it.productId = productId
                    it.reviewText = reviewText
                    it.rating = rating
                }.execute()
            )
        }
    }
}
