/*
 * Moves the wrapped RecyclerView instantly to the requested position, with no smooth scrolling.
 */
package com.calvizo.chat.presentation

import androidx.recyclerview.widget.RecyclerView

private class ScrollToPositionCallback(private val recyclerView: RecyclerView): (Int)-> Unit {
    override fun invoke(position: Int) {
        recyclerView.scrollToPosition(position)
    }
}
