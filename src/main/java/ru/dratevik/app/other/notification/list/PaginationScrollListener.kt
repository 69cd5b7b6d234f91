package ru.dratevik.app.other.notification.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.HandlerDispatchFunction
import ru.dratevik.app.other.auth.confirm.dialog.LambdaDispatcher

abstract class PaginationScrollListener
/**
 * Support can be used for direct integration with RecyclerView which uses LinearLayoutManager.
 *
 * @param layoutManager Layout manager used in RecyclerView.
 */
    (val layoutManager: LinearLayoutManager?) : RecyclerView.OnScrollListener() {

    var isLoading = false

    // ViewModel, для которой подгружаются следующие страницы
    abstract val viewModel: NotificationViewModel

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (layoutManager != null) {
            val totalItemCount = layoutManager.itemCount
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // check for scroll down
            if (dy > 0) {
                if (lastVisibleItemPosition >= totalItemCount - viewModel.pager.count && !isLoading) {
                    isLoading = true
                    val onLoaded = LambdaDispatcher(3, this)
                    if (viewModel.totalCount > 0) {
                        viewModel.pager.page = viewModel.pager.page + 1
                        viewModel.loadData { onLoaded.invoke() }
                    }
                }
            }
        }
    }

}
