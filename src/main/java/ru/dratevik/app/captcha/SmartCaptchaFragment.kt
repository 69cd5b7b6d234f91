/*
 * Shows the smart captcha screen inside a fragment, as a Compose UI driven by a Hilt-provided
 * SmartCaptchaViewModel. While the fragment is started it applies SmartCaptchaUiBar and pan-style
 * keyboard handling. It sets resize mode again when the fragment stops.
 */
package ru.dratevik.app.captcha

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.captcha.ui.SmartCaptchaScreen
import ru.dratevik.uikit.theme.AppTheme

@AndroidEntryPoint
class SmartCaptchaFragment :Hilt_SmartCaptchaFragment(){

    /**
     * viewModels() scopes the view model to this fragment, so it outlives recreation of the
     * ComposeView.
     */
    val viewModel: SmartCaptchaViewModel by viewModels()



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed rather than when
        // the view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                SmartCaptchaScreen(viewModel)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setUiBar(SmartCaptchaUiBar)
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens. onStop sets
        // ADJUST_RESIZE unconditionally rather than bringing back whatever mode was set before.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /**
     * Empty, so back presses routed to this fragment do nothing.
     */
    override fun onBackPressed() { }

}
