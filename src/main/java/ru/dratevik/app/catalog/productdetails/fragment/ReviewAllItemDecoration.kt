package ru.dratevik.app.catalog.productdetails.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Leaves room under the last review so the add-review button does not cover it.
class ReviewAllItemDecoration(private val fragment: ReviewAllFragment) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = this.fragment.resources.displayMetrics.density
        val itemPosition = parent.getChildAdapterPosition(view)

        // Only the last adapter position gets the extra space.
        if (itemPosition == state.itemCount - 1) {
            // E.g. a 120px button at density 2.0 gives 120 + 64 = 184px; before layout the height
            // is 0.
            outRect.bottom = this.fragment.binding.putToAddReview.height + (32 * density).toInt()
        }
    }
}
