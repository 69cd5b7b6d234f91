/*
 * Hosts the splash screen as Compose content bound to a Hilt-provided SplashViewModel. It applies
 * SplashBar whenever the fragment starts and routes the back press to a bottom-sheet dialog built
 * with SplashGoOutAction.
 */
package ru.dratevik.app.start.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.start.splash.ui.SplashScreen
import ru.dratevik.uikit.theme.AppTheme

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

  val viewModel by viewModels<SplashViewModel>()


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).apply {
      // Keeps the composition until the fragment's view tree lifecycle is destroyed, rather than
      // disposing it when the view detaches from the window.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        AppTheme {
          SplashScreen(model = viewModel)
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Set in onStart, so the bars are applied again each time the fragment returns to the started
    // state.
    setUiBar(SplashBar)
  }

  override fun onBackPressed() {
    BaseBottomSheetDialog.airbnbBackHandlerDialogShow(this, SplashGoOutAction(this))
  }
}
