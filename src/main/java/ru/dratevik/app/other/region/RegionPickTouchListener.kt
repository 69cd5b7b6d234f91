/*
 * Reacts to touches on the region picker by type code. Type 0 expands the layout on finger
 * release: it stores expandedConstraints as the fragment's currentConstraints, hides the header
 * texts, animates the constraint change, fades the frame out, shows the list and then posts a
 * focus request. Any other type reruns the fragment's constraint animation on press.
 */
package ru.dratevik.app.other.region

import android.view.MotionEvent
import android.view.View

import androidx.transition.TransitionManager

import ru.dratevik.app.common.android.ui.view.setVisible

// The type selects which of the fragment's touch listeners this instance acts as
class RegionPickTouchListener(
    private val fragment: RegionPickFragment,
    private val type: Int
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                if (event.action == MotionEvent.ACTION_UP) {
                    // When the layout is already expanded, the check fails, so repeated taps do
                    // nothing.
                    if (fragment.currentConstraints != fragment.expandedConstraints) {
                        fragment.currentConstraints = fragment.expandedConstraints
                        val binding = fragment.binding!!
                        binding!!.areYouHereTv.setVisible(false)
                        binding!!.currentRegionTv.setVisible(false)
                        binding!!.titleTv.setVisible(false)
                        TransitionManager.beginDelayedTransition(binding!!.container, fragment.transition)
                        fragment.currentConstraints.applyTo(binding!!.container)
                        // The fade-out takes half of showDelay and starts at once; for example,
                        // 400 gives 200 ms.
                        binding!!.frame.animate().alpha(0f).setDuration(fragment.showDelay / 2)
                            .setStartDelay(0L)
                        binding!!.regionRv.setVisible(true)
                        // Focus is posted so that it runs on a later pass of the message loop,
                        // after this touch has been dispatched.
                        fragment.handler.post(RegionPickFocusRunnable(fragment))
                    }
                }
            }
            else -> {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // The argument is true while the confirm button is disabled.
                    fragment.animateConstraints(!fragment.binding!!.confirmRegionBtn.isEnabled)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
