/*
 * Shows one order's details in a list that mixes info rows, product rows and loading skeleton
 * layouts. Once the view exists, the fragment connects the view model's items flow to the adapter
 * and only then asks the view model to load data. A result listener set up in onCreate passes a
 * closed order's id to the view model and sends the same bundle on to the parent fragment manager
 * under a different key. A custom item decoration draws thin inset lines, but only between product
 * rows that sit next to each other on screen.
 */
package ru.dratevik.app.other.order.orderdetail

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.SimpleToolBarAndBackBar
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.databinding.FragmentOrderDetailsRecyclerBinding
import ru.dratevik.app.other.order.orderdetail.adapter.viewholder.MyOrderDetailsDeliveryInfoViewHolder
import ru.dratevik.app.other.order.orderdetail.adapter.viewholder.MyOrderDetailsProductViewHolder
import ru.dratevik.app.other.order.orderdetail.adapter.viewholder.MyOrderDetailsTotalInfoViewHolder

@AndroidEntryPoint
class OrderDetailsFragment :
    Hilt_OrderDetailsFragment<FragmentOrderDetailsRecyclerBinding>(
        FragmentOrderDetailsRecyclerBinding::inflate
    ) {

    private val viewModel: OrderDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered in onCreate, before any view exists. The id is null when the bundle
        // lacks the key, and it is passed on unchanged.
        setFragmentResultListener("CLOSE_ORDER_RESULT") { _, bundle ->
            val orderId = bundle.getString("CLOSE_ORDER_ID_RESULT_VALUE")
            viewModel.closeOrder(orderId)
            // The same bundle is sent on unchanged under a new key.
            parentFragmentManager.setFragmentResult("CLOSE_ORDER_IN_DETAIL", bundle)
        }
    }

    override fun onStart() {
        super.onStart()
        // Setting it in onStart reapplies the toolbar each time the screen becomes visible again.
        setUiBar(SimpleToolBarAndBackBar(R.string.order_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, including when the fragment returns from the back
        // stack.
        viewModel.updateViewedOrder()

        val recycler = binding.recycler
        val adapter = BaseRecyclerAdapter(
            listOf(
                MyOrderDetailsTotalInfoViewHolder.createConstructor(),
                MyOrderDetailsDeliveryInfoViewHolder.createConstructor(),
                MyOrderDetailsProductViewHolder.createConstructor(),
                BaseSkeletonItem(R.layout.skeleton_my_order_details_delivery_info),
                BaseSkeletonItem(R.layout.skeleton_my_order_details_products_and_total),
            )
        )
        recycler.adapter = adapter
        // The saved scroll position is held back until the adapter has items, so it is not applied
        // to an empty list.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        val context = recycler.context
        recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // The drawable is looked up once for this decoration. If it is null, nothing is drawn.
            private val divider: Drawable? =
                context.getDrawable(R.drawable.divider_item_decoration)

            override fun onDrawOver(
                c: Canvas,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (divider != null) {
                    val count = parent.childCount
                    // Product views are gathered first so the loop below can tell which one is
                    // last.
                    val itemViewsToDrawDividerFor: MutableList<View> =
                        ArrayList()
                    // Every attached child is checked, including the last one.
                    for (i in 0 until count) {
                        val child = parent.getChildAt(i)
                        val holder = parent.getChildViewHolder(child)
                        if (holder is MyOrderDetailsProductViewHolder) {
                            itemViewsToDrawDividerFor.add(child)
                        }
                    }
                    for (index in itemViewsToDrawDividerFor.indices) {
                        // No divider goes under the last collected product, so dividers only
                        // separate products.
                        if (index == itemViewsToDrawDividerFor.lastIndex) {
                            break
                        }
                        val child = itemViewsToDrawDividerFor[index]
                        // A child without RecyclerView layout params stops drawing for the rest of
                        // this pass.
                        val params = child.layoutParams as? RecyclerView.LayoutParams ?: break
                        // Lines are inset 32dp on both sides, measured inside the parent's
                        // padding.
                        val left: Int =
                            UnitUtils.dpToPx(32, context) + parent.paddingLeft
                        val right: Int =
                            parent.width - parent.paddingRight - UnitUtils.dpToPx(32, context)
                        // Example: a child bottom at 500px with no margin, where 1dp is 3px, gives
                        // top 497 and bottom 500. The line therefore overlaps the row's last 1dp.
                        val top: Int = child.bottom + params.bottomMargin - UnitUtils.dpToPx(1, context)
                        val bottom = UnitUtils.dpToPx(1, context) + top
                        divider.apply {
                            setBounds(left, top, right, bottom)
                            draw(c)
                        }
                    }
                }
            }
        })

        // Each emitted list replaces the adapter's contents.
        collectFlow(viewModel.items) { adapter.submitList(it) }

        observeViewModel(viewModel)
        // Loading is requested only after the collector and the observer are in place.
        viewModel.loadData()
    }

}
