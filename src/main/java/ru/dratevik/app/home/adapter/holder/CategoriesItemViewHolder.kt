/*
 * Binds the home screen's category block: a Flexbox list of categories inside one adapter row,
 * snapped page by page and paired with an indicator. The inner adapter, layout manager and snap
 * helper are set up once per holder in init. bind only swaps the item list and toggles the
 * indicator, and if the indicator already points past the first page it smooth-scrolls the list
 * there.
 */
package ru.dratevik.app.home.adapter.holder

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.flexbox.FlexboxLayoutManager
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemHomeFirstBlockBinding
import ru.dratevik.app.main.fragment.main.adapter.CategoriesItemsAdapter
import ru.dratevik.uikit.model.BaseAdapterData

class CategoriesItemViewHolder(containerView: View) :
    BaseViewHolder<CategoryHome.Data, ItemHomeFirstBlockBinding>(
        containerView,
        ItemHomeFirstBlockBinding::bind
    ) {

    companion object {
        val layoutConstructor = GeneralViewHolderConstructor(
            R.layout.item_home_first_block,
            ::CategoriesItemViewHolder,
        )
    }

    /**
     * One adapter per holder, reused across binds; bind replaces its items rather than creating a
     * new adapter.
     */
    private val categoriesAdapter = CategoriesItemsAdapter()

    init {
        with(binding) {
            // PREVENT_WHEN_EMPTY keeps restored scroll state pending until the adapter has items,
            // which first happens when bind fills it.
            categoriesAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

            val customLayoutManager = FlexboxLayoutManager(containerView.context).apply {
                setFlexDirection(0)
                setFlexWrap(0)
                setJustifyContent(1)
                onLayoutCompleted(RecyclerView.State())
            }

            rvCatalog.layoutManager = customLayoutManager
            rvCatalog.adapter = categoriesAdapter

            // PagerSnapHelper settles the list on a single item after a fling or drag.
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(rvCatalog)
            indicator.setRecyclerView(rvCatalog)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bind(item: BaseAdapterData) {
        // Any other BaseAdapterData throws ClassCastException here, so this layout must only be
        // paired with CategoryHome.Data.
        val data = item as CategoryHome.Data
        with(binding) {
            categoriesAdapter.items = data.categories
            categoriesAdapter.notifyDataSetChanged()

            indicator.setVisible(data.multiple)

            // Scroll back to the page the indicator currently shows
            if (indicator.selection > 0 && categoriesAdapter.items.size > 0) {
                val context = rvCatalog.context
                val scroller = getLinearSmoothScroller(context)
                scroller.targetPosition = indicator.selection
                // If the layout manager is not a FlexboxLayoutManager, the as? cast gives null and
                // no scroll starts.
                val manager = rvCatalog.layoutManager as? FlexboxLayoutManager
                manager?.startSmoothScroll(scroller)
            }
        }
    }

    /**
     * At a densityDpi of 440 each pixel takes 1/440 ≈ 0.0023 ms, so a 1000 px jump finishes in
     * about 2.3 ms, almost instantly.
     */
    private fun getLinearSmoothScroller(context: Context): RecyclerView.SmoothScroller =
        object : LinearSmoothScroller(context) {
            // Scroll speed of 1 ms per inch
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                1.0f / displayMetrics.densityDpi
        }
}
