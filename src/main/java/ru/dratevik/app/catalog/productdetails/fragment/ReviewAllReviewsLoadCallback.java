/*
 * Handles a reviews response for ReviewAllViewModel by pulling out the review list, using an empty
 * list when none is present, and updating the view model's live values. A non-empty list goes to
 * getMutableError and clears loading. An empty list only triggers showMessage(R.string.error) and
 * leaves loading as it was. In every case getMutableReviews receives the list size: 3 reviews give
 * 3, and null data gives 0.
 */
package ru.dratevik.app.catalog.productdetails.fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.R;
import ru.dratevik.app.catalog.productdetails.interactor.common.module.GetGoodReviewsResponseEntity;
import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity;

public final class ReviewAllReviewsLoadCallback implements Function1 {
    public final ReviewAllViewModel viewModel;

    public ReviewAllReviewsLoadCallback(ReviewAllViewModel reviewAllViewModel) {
        this.viewModel = reviewAllViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object response) {
        List arrayList;
        List arrayList2;
        BaseResponseEntity baseResponseEntity = (GetGoodReviewsResponseEntity) response;
        GetGoodReviewsResponseEntity.GetGoodReviewsData getGoodReviewsData = (GetGoodReviewsResponseEntity.GetGoodReviewsData) baseResponseEntity.getData();
        // Null data and a null review list both fall back to an empty list, so isEmpty never sees
        // null.
        if (getGoodReviewsData == null || (arrayList = getGoodReviewsData.getReviews()) == null) {
            arrayList = new ArrayList();
        }
        boolean isEmpty = ((Collection) arrayList).isEmpty();
        ReviewAllViewModel reviewAllViewModel = this.viewModel;
        if (!isEmpty) {
            reviewAllViewModel.getMutableError().setValue(arrayList);
            reviewAllViewModel.getMutableLoading().setValue(Boolean.FALSE);
        } else {
            reviewAllViewModel.showMessage(R.string.error);
        }
        // The data is read and defaulted again here on its own, so the count follows the same null
        // rules as above.
        GetGoodReviewsResponseEntity.GetGoodReviewsData getGoodReviewsData2 = (GetGoodReviewsResponseEntity.GetGoodReviewsData) baseResponseEntity.getData();
        if (getGoodReviewsData2 == null || (arrayList2 = getGoodReviewsData2.getReviews()) == null) {
            arrayList2 = new ArrayList();
        }
        reviewAllViewModel.getMutableReviews().setValue(Integer.valueOf(arrayList2.size()));
        // Returns Unit because the callback is a Kotlin Function1.
        return Unit.INSTANCE;
    }
}
