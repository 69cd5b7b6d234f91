/*
 * Runs the swipeable onboarding intro: a pager of intro pages followed by one region choice page,
 * with skip, next and choose-region buttons around it. On creation it records in shared
 * preferences that the intro was shown, and it routes adapter page actions to the view model's
 * skip handler. Page callbacks keep the buttons and the indicator in step with the current page
 * and report each shown page to the view model. Region names emitted by the view model open a
 * region dialog. Back press shows a dialog before the activity is finished.
 */
package ru.dratevik.app.start.onboarding

import android.animation.LayoutTransition
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.getBoolean
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.databinding.FragmentSlidingIntroBinding
import ru.dratevik.app.start.onboarding.adapter.IntroPagerAdapter

@AndroidEntryPoint
class SlidingIntroFragment : Hilt_SlidingIntroFragment<FragmentSlidingIntroBinding>(FragmentSlidingIntroBinding::inflate) {

    val viewModel by viewModels<SlidingIntroViewModel>()
    private val handler = Handler(Looper.getMainLooper())
    @Inject lateinit var pagerAdapter: IntroPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first run writes the flag; later runs find it already set and leave it alone.
        val userSettings = viewModel.userSettingsHelper as UserSettingsHelper
        if (!userSettings.sharedPref.getBoolean("WAS_INTRO_SHOWN")) {
            (userSettings.sharedPref as SharedPreferencesFacadeBase).putBoolean2("WAS_INTRO_SHOWN", true)
        }

        // Set here in onCreate, before onViewCreated attaches the adapter to the pager.
        pagerAdapter.onPageAction = viewModel::onSkipClicked
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the runnable posted in onPageSelected, so its binding access cannot run once the
        // view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()

        setUiBar(SlidingIntroUIBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackEvent(EventTypeOnboarding.OnboardingFirstShow, "")

        binding!!.introPager.apply {
            adapter = pagerAdapter
            // Keeps up to lastPage pages alive on each side of the current one.
            offscreenPageLimit = viewModel.lastPage
        }
        binding!!.introPagerIndicator.setViewPager(binding!!.introPager)

        binding!!.introPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Fades the indicator and skip while swiping from the last intro page toward the
                // region page. The 1.5 factor makes the fade finish early: an offset of 0.4 gives
                // alpha 0.4.
                if (position == viewModel.pageCount - 1) {
                    val offset = positionOffset * 1.5f
                    binding!!.introPagerIndicator.alpha = 1 - offset
                    binding!!.skipBtn.alpha = 1 - offset
                }
            }

            // The page at index pageCount is the region choice page that follows the intro pages.
            override fun onPageSelected(position: Int) {
                viewModel.skipStep = position
                val size = viewModel.pageCount
                // True on every page except the region page, so both buttons are disabled only
                // there.
                val isLastPage = position != size
                binding!!.skipBtn.isEnabled = isLastPage
                binding!!.introNextBtn.isEnabled = isLastPage
                binding!!.introChooseRegionBtn.setVisible(position == size)

                if (position == size) {
                    // The indicator and skip vanish at once, and the next button vanishes 250 ms
                    // later.
                    handler.postDelayed({
                        binding!!.introNextBtn.alpha = 0f
                    }, 250)
                    binding!!.introPagerIndicator.alpha = 0f
                    binding!!.skipBtn.alpha = 0f
                } else if (position == size - 1) {
                    binding!!.introNextBtn.alpha = 1f
                    binding!!.introPagerIndicator.alpha = 1f
                    binding!!.skipBtn.alpha = 1f
                }
                // Pages are reported 1-based, so position 0 is sent as "1".
                viewModel.trackEvent(EventTypeOnboarding.OnboardingShow, "${position + 1}")
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding!!.skipBtn.apply {
            setOnClickListener {
                binding!!.introPager.currentItem = viewModel.lastPage
            }
            setPressScaleTouchListener()
        }

        binding!!.introNextBtn.apply {
            setOnClickListener {
                binding!!.introPager.currentItem = binding!!.introPager.currentItem + 1
            }
            setPressScaleTouchListener()
        }
        binding!!.introChooseRegionBtn.apply {
            setOnClickListener {
                viewModel.openPickRegion(false)
            }
            setPressScaleTouchListener()
        }

        // Zero start delays let the choose-region button appear and hide without waiting.
        binding!!.root.layoutTransition = LayoutTransition().apply {
            setStartDelay(LayoutTransition.APPEARING, 0)
            setStartDelay(LayoutTransition.DISAPPEARING, 0)
        }

        observeViewModel(viewModel)
        viewModel.regionFlow.launchWhenCreated(viewLifecycleOwner, ::showDefaultRegionDialog)
    }

    private fun showDefaultRegionDialog(regionName: String) {
        // Skip stays disabled while the dialog is up. The first callback opens the home screen,
        // and the second one re-enables skip.
        binding!!.skipBtn.isEnabled = false
        BaseBottomSheetDialog.showRegionDialog(
            context as ContextWrapper?,
            regionName,
            { viewModel.openHomeScreen() },
            { binding!!.skipBtn.isEnabled = true }
        )
    }

    override fun onBackPressed() {
        // The activity is finished only through the dialog's callback.
        BaseBottomSheetDialog.launchFullScreenDialog(this) {
            requireActivity().finish()
        }
    }
}
