/*
 * Turns an id fixed at construction into one onboarding reaction that runs each time the object is
 * invoked: ids 0 to 2 act on the fragment, and any other id acts on the view binding.
 */
package ru.dratevik.app.start.onboarding

import ru.dratevik.app.databinding.FragmentSlidingIntroBinding

class SlidingIntroAction(
    actionId: Int,
    val fragmentReference: Any
) : () -> Unit {

    private val id = actionId

    override fun invoke() {

        // Every branch casts the reference without a check, so a reference whose type does not
        // match the id throws ClassCastException at invoke time.
        when (id) {
            0 -> {
                fragmentReference as SlidingIntroFragment

                fragmentReference.viewModel.openHomeScreen()
            }
            1 -> {
                fragmentReference as SlidingIntroFragment

                fragmentReference.binding.actionButton.isEnabled = true

            }
            2 -> {
                fragmentReference as SlidingIntroFragment

                fragmentReference.viewModel.event.appMetricaHelper
                    .reportEvent("go_out_button_click")

                fragmentReference.activity?.finishAndRemoveTask()
            }
            else -> {
                fragmentReference as FragmentSlidingIntroBinding

                fragmentReference.fadingView.alpha = 0.0f
            }
        }

    }
}
