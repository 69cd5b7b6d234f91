/*
 * Hosts the onboarding update screen as Compose content, with its view model scoped to this
 * fragment. On each start it applies the screen's bar settings and makes the activity window
 * fullscreen. Back presses never navigate; they open a confirmation sheet whose confirm action
 * reports an analytics event and closes the task.
 */
package ru.dratevik.app.start.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.start.update.ui.OnboardingUpdateScreen
import ru.dratevik.uikit.theme.AppTheme

@AndroidEntryPoint
class OnboardingUpdateFragment : Hilt_OnboardingUpdateFragment() {

  val viewModel by viewModels<OnboardingUpdateViewModel>()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    ComposeView(requireContext()).apply {
      // Ties disposal to the fragment's view lifecycle, so the composition lives as long as the
      // view does.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        AppTheme {
          OnboardingUpdateScreen(model = viewModel)
        }
      }
    }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so the bar and fullscreen flag are reapplied after returning from
    // background.
    setUiBar(OnboardingUpdateUIBar)
    (activity as MainActivityReDesign).window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
  }

  override fun onBackPressed() {
    showLeaveConfirmationSheet()
  }

  private fun showLeaveConfirmationSheet() {
    BaseBottomSheetDialog.show(this) {
      viewModel.event.appMetricaHelper.reportEvent("go_out_button_click")
      // Removes the task from recents as well; the safe call skips this when already detached.
      activity?.finishAndRemoveTask()
    }
  }
}
