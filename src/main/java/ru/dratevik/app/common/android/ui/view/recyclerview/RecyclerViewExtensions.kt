/*
 * Turns off change animations on a recycler's item animator.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

fun RecyclerView.disableChangeAnimations() {
    val animator = itemAnimator
    // Animators that are not a SimpleItemAnimator are left unchanged.
    if (animator is SimpleItemAnimator) {
        animator.supportsChangeAnimations = false
    }
}
