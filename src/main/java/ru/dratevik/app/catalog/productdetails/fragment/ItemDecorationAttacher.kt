package ru.dratevik.app.catalog.productdetails.fragment

import ru.dratevik.app.databinding.FragmentProductReviewsAllBinding

/**
 * Each run adds one more ReviewAllItemDecoration, so running it twice stacks two decorations on the
 * list.
 */
class ItemDecorationAttacher(private val fragment: ReviewAllFragment) : Runnable {

    override fun run() {
        with(fragment) {
            (binding as FragmentProductReviewsAllBinding).productsReviewsRecyclerView.addItemDecoration(
                ReviewAllItemDecoration(this)
            )
        }
    }
}
