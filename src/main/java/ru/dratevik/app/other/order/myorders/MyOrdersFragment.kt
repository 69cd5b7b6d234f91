/*
 * Shows the user's orders as a paged list backed by MyOrdersViewModel. The first load starts in
 * onCreate only when the view model holds no orders. The scroll listener raises pager.page and
 * starts the next load once the last loaded item is in view. refresh() cancels the running load,
 * clears the orders, resets the page to 1 and loads again. The view model's items flow feeds the
 * adapter, which lists holders for orders, skeleton placeholders, an empty screen and a loading
 * indicator.
 */
package ru.dratevik.app.other.order.myorders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.ui.custombar.SimpleToolBarAndBackBar
import ru.dratevik.app.common.android.ui.view.recyclerview.addItemDecorationTopPadding
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.databinding.FragmentMyOrdersBinding
import ru.dratevik.app.main.Refreshable
import ru.dratevik.app.other.order.myorders.adapter.EmptyScreenMyOrderViewHolder
import ru.dratevik.app.other.order.myorders.adapter.MyOrdersItemHolder
import ru.dratevik.app.other.order.myorders.event.MyOrdersViewModelEventBase

@AndroidEntryPoint
class MyOrdersFragment : Hilt_MyOrdersFragment<FragmentMyOrdersBinding>(
    FragmentMyOrdersBinding::inflate,
), Refreshable {

    val viewModel by viewModels<MyOrdersViewModel>()

    override fun refresh() {
        viewModel.apply {
            // Cancelling first stops the previous page load before the list and page number are
            // reset.
            loadJob?.cancel()
            ordersState.update { emptyList() }
            pager.page = 1
            loadJob = loadOrders()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // The view model outlives the fragment, so a recreated fragment keeps the orders
            // already loaded instead of starting again from page 1.
            if (ordersState.value.isEmpty()) {
                loadJob = loadOrders()
            }
        }
        // Both result keys use the same listener class and are told apart by the second argument,
        // 0 or 1.
        setFragmentResultListener("CLOSE_ORDER_RESULT", CloseOrderResultListener(this, 0))
        setFragmentResultListener("CLOSE_ORDER_IN_DETAIL", CloseOrderResultListener(this, 1))
    }

    override fun onStart() {
        super.onStart()
        setUiBar(SimpleToolBarAndBackBar(R.string.title_activity_my_orders))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ((viewModel.event as MyOrdersViewModelEventBase).appMetricaHelper as AppMetricaHelperBase)
            .reportEvent("my_orders_page_info_show")

        binding.recycler.apply {
            val myOrdersAdapter = BaseRecyclerAdapter(
                listOf(
                    MyOrdersItemHolder.createConstructor(),
                    BaseSkeletonItem(R.layout.skeleton_my_orders),
                    EmptyScreenMyOrderViewHolder.createConstructor(),
                    BaseSkeletonItem(R.layout.indicator_recycler_view)
                )
            )
            // With PREVENT_WHEN_EMPTY, a saved scroll position is applied only once the adapter
            // has items again.
            myOrdersAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            adapter = myOrdersAdapter
            addItemDecorationTopPadding()
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // childCount is the number of item views currently laid out, which is roughly
                    // the visible count, not the size of the list.
                    val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    val totalCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    val findFirstVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    viewModel.apply {
                        // Load the next page once the previous load finished and the end of the list is visible
                        if (dy > 0 && ordersState.value.isNotEmpty()) {
                            val job = loadJob
                            // A null job means no load has started, and an active job means one is
                            // still running; either case blocks paging. Example: itemCount 20,
                            // first visible position 14 and 6 children gives 14 + 6 = 20 >= 20, so
                            // page 2 is requested.
                            if (job != null && !job.isActive &&
                                totalItemCount + findFirstVisibleItemPosition >= totalCount
                            ) {
                                pager.page = pager.page + 1
                                loadJob = loadOrders()
                            }
                        }
                    }
                }
            })
            // Each emission of items replaces the adapter's list through submitList.
            collectFlow(viewModel.items) { myOrdersAdapter.submitList(it) }
        }

        observeViewModel(viewModel)
        viewModel.loadData()
    }
}
