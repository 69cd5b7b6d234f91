/*
 * Click handler on the all-reviews screen that logs a write_review_click analytics event tagged
 * with the product id, then asks ReviewAllViewModel to open the write-review dialog.
 */
package ru.dratevik.app.catalog.productdetails.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.BuildersKt;

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ReviewAllWriteReviewClickListener implements View.OnClickListener {
    public final ReviewAllFragment fragment;

    public ReviewAllWriteReviewClickListener(ReviewAllFragment reviewAllFragment) {
        this.fragment = reviewAllFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReviewAllViewModel viewModel = this.fragment.getViewModel();
        String productId = viewModel.getProductId();
        // A missing product id is sent as an empty string, so the event map never holds a null
        // value.
        if (productId == null) {
            productId = "";
        }
        HashMap params = MapsKt.hashMapOf(new Pair("product_id", productId));
        ((AppMetricaHelperBase) viewModel.getAnalyticsHelper()).reportEventWithParams("write_review_click", params);
        // Runs after the event is reported, so the event is logged before the dialog opens.
        viewModel.openWriteReviewDialog();
    }
}
