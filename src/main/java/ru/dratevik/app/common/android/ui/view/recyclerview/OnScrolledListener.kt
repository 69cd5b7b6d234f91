/*
 * Wraps a lambda as a RecyclerView scroll listener that gets every onScrolled call.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview

import androidx.recyclerview.widget.RecyclerView

class OnScrolledListener(
    private val function: (RecyclerView, Int, Int) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        function.invoke(recyclerView, dx, dy)
    }
}
