package ru.dratevik.app.common.android.ui.view.recyclerview.animation

import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the list follow the height of its first completely visible item while it scrolls.
 */
fun RecyclerView.animateHeightChanges() {
    addOnScrollListener(HeightAnimatorScrollListener(this))
}
