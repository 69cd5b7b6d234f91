/*
 * Handles onboarding clicks, with the reaction picked by the id given at construction. Id 0
 * forwards a skip to the view model, 1 opens a two-button geolocation prompt and reports that it
 * was shown, and any other id scrolls the pager one page right.
 */
package ru.dratevik.app.start.onboarding

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.databinding.FragmentSlidingIntroBinding

class SlidingIntroClickListener(
    clickId: Int,
    val fragmentReference: Any
) : View.OnClickListener {

    private val id = clickId

    override fun onClick(view: View) {
        // As in SlidingIntroAction, ids 0 and 1 need a SlidingIntroFragment and any other id needs
        // a FragmentSlidingIntroBinding, or the cast throws on click.
        when (id) {
            0 -> {
                fragmentReference as SlidingIntroFragment

                fragmentReference.viewModel.onSkipClicked()
            }
            1 -> {
                fragmentReference as SlidingIntroFragment

                val bottomSheetDialog = BaseBottomSheetDialog(fragmentReference.context)
                bottomSheetDialog.setTexts(
                    fragmentReference.getString(R.string.allow_geo),
                    fragmentReference.getString(R.string.we_could_show_relevant_prices),
                    fragmentReference.getString(R.string.no_thx),
                    fragmentReference.getString(R.string.allow)
                )

                // Both buttons get the same action class and differ only in the last argument: 0
                // for the first button and 1 for the second.
                bottomSheetDialog.onFirstButtonClick = SlidingIntroGeolocationAction(bottomSheetDialog, fragmentReference, 0)
                bottomSheetDialog.onSecondButtonClick = SlidingIntroGeolocationAction(bottomSheetDialog, fragmentReference, 1)
                bottomSheetDialog.show()

                // trackEvent sends a fixed event name for AcceptGeolocationShow, so the empty
                // params are ignored.
                fragmentReference.viewModel.trackEvent(EventTypeOnboarding.AcceptGeolocationShow, "")
            }
            else -> {
                fragmentReference as FragmentSlidingIntroBinding

                fragmentReference.viewPager.arrowScroll(View.FOCUS_RIGHT)
            }
        }
    }
}
