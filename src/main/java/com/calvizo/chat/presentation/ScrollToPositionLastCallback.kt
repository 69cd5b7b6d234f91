/*
 * Sets the held RecyclerView's position directly to the given index, without animating.
 */
package com.calvizo.chat.presentation

import androidx.recyclerview.widget.RecyclerView

private class ScrollToPositionLastCallback(private val recyclerView: RecyclerView): (Int) -> Unit {
    override fun invoke(position: Int) {
        recyclerView.scrollToPosition(position)
    }
}
