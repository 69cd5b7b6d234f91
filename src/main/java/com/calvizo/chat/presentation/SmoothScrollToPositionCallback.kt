/*
 * Scrolls the given RecyclerView to the passed position with animation instead of an instant jump.
 */
package com.calvizo.chat.presentation

import androidx.recyclerview.widget.RecyclerView

private class SmoothScrollToPositionCallback(private val recyclerView: RecyclerView): (Int)-> Unit {
    override fun invoke(position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }
}
