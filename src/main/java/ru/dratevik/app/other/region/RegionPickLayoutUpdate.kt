/*
 * Animates the region picker layout. It starts a delayed transition on the container, applies the
 * fragment's currentConstraints, and shows or hides the hint views. targetConstraints is used only
 * for comparison: when it differs from the default set, the frame fades in late.
 */
package ru.dratevik.app.other.region

import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager

import ru.dratevik.app.common.android.ui.view.setVisible

class RegionPickLayoutUpdate(
    private val fragment: RegionPickFragment,
    private val targetConstraints: ConstraintSet,
    private val showHints: Boolean
) : () -> Unit {

    override fun invoke() {
        fragment.showDivider(false)
        val binding = fragment.binding!!
        // The transition must begin before applyTo so that the constraint change is captured and
        // animated.
        TransitionManager.beginDelayedTransition(binding!!.container, fragment.transition)
        fragment.currentConstraints.applyTo(binding!!.container)
        if (targetConstraints != fragment.defaultConstraints) {
            binding!!.frame.alpha = 0f
            // The fade starts at 1.5 times transitionDelay and lasts showDelay; for example, a
            // delay of 200 ms starts it at 300 ms.
            binding!!.frame.animate().alpha(1f).setDuration(fragment.showDelay)
                .setStartDelay((fragment.transitionDelay * 1.5).toLong())
        }
        binding!!.regionRv.setVisible(false)
        binding!!.areYouHereTv.setVisible(showHints)
        binding!!.currentRegionTv.setVisible(showHints)
        binding!!.setRegionLater.setVisible(showHints)
    }
}
