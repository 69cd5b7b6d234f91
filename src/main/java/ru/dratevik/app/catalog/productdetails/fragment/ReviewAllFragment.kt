/*
 * Shows the reviews for one product. The product id arrives as the XML_ID_REVIEW argument and is
 * handed to ReviewAllViewModel in onCreate, and getReview runs there before any view exists. Once
 * the view is created, LiveData observers do three things: set the toolbar title from the review
 * count, switch between the list and a skeleton while loading, and rebuild the adapter whenever a
 * review list is emitted. Write-review requests come from a flow and open
 * DialogReviewProductDetail on the activity's fragment manager.
 */
package ru.dratevik.app.catalog.productdetails.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.ProductsReviewsAdapter
import ru.dratevik.app.catalog.productdetails.adapter.module.ReviewProductData
import ru.dratevik.app.catalog.productdetails.dialog.productreview.DialogReviewProductDetail
import ru.dratevik.app.common.android.ui.custombar.SimpleToolBarAndBackBar
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationTopPadding
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.FragmentProductReviewsAllBinding

class ReviewAllFragment :
    Hilt_ReviewAllFragment<FragmentProductReviewsAllBinding>(FragmentProductReviewsAllBinding::inflate) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val viewModel: ReviewAllViewModel by viewModels()
    private var reviewDialog: DialogReviewProductDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val xmlId = arguments?.getString("XML_ID_REVIEW")
        viewModel.productId = xmlId
        // Reset to DEFAULT_FLAG before loading starts; a count equal to DEFAULT_FLAG is rendered
        // with no number in the title.
        viewModel.mutableReviews.setValue(DEFAULT_FLAG)
        viewModel.getReview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.putToAddReview.setOnClickListener(ReviewAllWriteReviewClickListener(this))

        binding.productsReviewsRecyclerView.addItemDecoration(requireContext().getItemDecorationTopPadding())
        binding.productsReviewsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.productsReviewsRecyclerView.setHasFixedSize(true)
        // Posting defers the runnable until after the current pass on the UI thread instead of
        // running it immediately.
        binding.putToAddReview.post(ItemDecorationAttacher(this))
        observeViewModel(viewModel)

        viewModel.reviews.observe(viewLifecycleOwner) { reviews ->
            val countReviews = when (reviews == DEFAULT_FLAG) {
                true -> ""
                else -> reviews.toString()
            }

            setUiBar(
                SimpleToolBarAndBackBar(
                    title = getString(R.string.review_all_title_product_details, countReviews)
                )
            )
        }
        // While showLoading is true only the skeleton is visible, and the list and add-review
        // button are hidden.
        viewModel.loading.observe(viewLifecycleOwner) { showLoading ->
            binding.productsReviewsRecyclerView.setVisible(!showLoading)
            binding.putToAddReview.setVisible(!showLoading)
            binding.skeletonAllReview.setVisible(showLoading)
        }
        // Each emission builds a new ProductsReviewsAdapter that replaces the previous one instead
        // of updating it.
        viewModel.error.observe(viewLifecycleOwner) { reviews ->
            binding.productsReviewsRecyclerView.adapter =
                reviews.map { data -> ReviewProductData(data) }
                    .toCollection(ArrayList()).run { ProductsReviewsAdapter(items = this) }
        }
        viewModel.writeReviewRequests.launchWhenCreated(viewLifecycleOwner) { xmlId ->
            if (activity != null) {
                // If the dialog from an earlier request is still added, the request is dropped, so
                // repeated requests open one dialog at a time.
                reviewDialog?.let { dialog -> if (dialog.isAdded) return@launchWhenCreated }

                reviewDialog = DialogReviewProductDetail()
                reviewDialog?.productId = xmlId

                reviewDialog?.show(requireActivity().supportFragmentManager, reviewDialog?.tag)
            }
        }
    }
}
