/*
 * Runs the splash screen: a heart frame animation on the greeting view, then the title, icon,
 * subtitle and greeting are revealed, while the view model supplies the contact phone, the
 * greeting text and network errors. onViewCreated hands the bound views to the animation helper
 * and starts collecting the view model's flows. onStart plays or skips the intro, fires the data
 * requests and keeps the update-check job. onStop undoes all of that: it cancels the animation,
 * pending callbacks, view animators, the error dialog and the update check.
 */
package ru.dratevik.app.start.splash.old

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.lib.logger.LoggerCrashlytics
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManagerBase
import ru.dratevik.app.common.android.ui.custombar.splash.OldSplashBar
import ru.dratevik.app.common.exception.NetworkErrorException
import ru.dratevik.app.databinding.FragmentSplashBinding
import ru.dratevik.app.start.splash.helper.SplashAnimationHelper

/**
 * Экран обновления приложения
 * скорее как промежуточный экран обновления
 */
@AndroidEntryPoint
class OldSplashFragment :
    Hilt_OldSplashFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {
    private val viewModel: OldSplashViewModel by viewModels()
    private var dialog: BaseBottomSheetDialog? = null
    /**
     * Lives as long as the fragment, so its first-start flags survive stop and start, while its
     * view references are replaced in each onViewCreated.
     */
    private val animationHelper = SplashAnimationHelper()
    /**
     * Job returned by checkUpdateState, kept only so onStop can cancel it.
     */
    private var updateCheck: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tags crash reports with the screen location. The casts hold only while the logger
        // manager is a LoggerManagerBase whose crashlytics logger is a LoggerCrashlytics.
        super.onCreate(savedInstanceState)
        ((viewModel.loggerManager as LoggerManagerBase).loggerCrashlytics as LoggerCrashlytics)
            .setCustomKey("userInAppNavLocation", "splash")
    }

    override fun onStart() {
        super.onStart()
        val helper = animationHelper
        // Only the first start plays the intro. For example, ten frames of 100 ms each sum to 1000
        // ms, so the content is revealed after 2000 ms. With no drawable the delay is 0.
        if (helper.isFirstStart) {
            if (!helper.isAnimationStarted) {
                helper.animationDrawable?.start()
                helper.isAnimationStarted = true
            }
            // общая длительность всех кадров анимации
            val duration = helper.animationDrawable?.let { drawable ->
                (0 until drawable.numberOfFrames).sumOf { drawable.getDuration(it) }.toLong()
            } ?: 0L
            // ждём два полных цикла анимации
            helper.handler.postDelayed({ helper.showContent() }, duration * 2)
            helper.isFirstStart = false
        } else {
            // Later starts show the views at once. Phone views appear only through
            // showPhoneNumber.
            helper.title?.let { SplashAnimationHelper.showView(it, 0L) }
            helper.icon?.let { SplashAnimationHelper.showView(it, 0L) }
            helper.subtitle?.let { SplashAnimationHelper.showView(it, 0L) }
            helper.greeting?.let { SplashAnimationHelper.showView(it, 0L) }
        }
        // These requests repeat on every onStart, not just once.
        viewModel.getContactPhone()
        viewModel.getReferralPoints()
        updateCheck = viewModel.checkUpdateState()

        viewLifecycleOwner.lifecycleScope.launch {
            uiBar.emit(OldSplashBar())
        }
    }

    override fun onStop() {
        val helper = animationHelper
        helper.animationDrawable?.stop()
        // Drops the pending showContent. Because isFirstStart is already false, the next start
        // shows the views directly.
        helper.handler.removeCallbacksAndMessages(null)
        helper.title?.animate()?.cancel()
        helper.icon?.animate()?.cancel()
        helper.greeting?.animate()?.cancel()
        helper.subtitle?.animate()?.cancel()
        helper.phoneInfo?.animate()?.cancel()
        helper.phone?.animate()?.cancel()
        // A dismissed error dialog is rebuilt only if the errors flow emits again.
        dialog?.dismiss()
        dialog = null
        // A pending update check would navigate a second time after onStart starts a new one.
        updateCheck?.cancel()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)

        val title = binding!!.title
        val icon = binding!!.icon
        val greeting = binding!!.greeting
        val subtitle = binding!!.subtitle
        val phoneInfo = binding!!.phoneInfo
        val phone = binding!!.phone

        animationHelper.title = title
        animationHelper.icon = icon
        animationHelper.greeting = greeting
        animationHelper.subtitle = subtitle
        animationHelper.phoneInfo = phoneInfo
        animationHelper.phone = phone
        // Reading the background as AnimationDrawable requires this resource to be a frame
        // animation.
        greeting.setBackgroundResource(R.drawable.splash_heart_animation)
        animationHelper.animationDrawable = greeting.background as AnimationDrawable

        // An empty phone is ignored, so the phone views stay hidden.
        viewModel.contactPhone.collectFlow {
            if (it.isNotEmpty()) {
                animationHelper.showPhoneNumber(it)
            }
        }

        viewModel.greeting.collectFlow {
            binding!!.subtitle.text = it
        }

        viewModel.errors.collectFlow(::errorException)
    }

    /**
     * Asks for confirmation before finishing the activity.
     */
    override fun onBackPressed() {
        BaseBottomSheetDialog.showCloseAppDialog(this) { requireActivity().finish() }
    }

    /**
     * Показать пользователю диалог с ошибкой
     * Можно закрыть, но нельзя смахнуть и закрыть back button
     */
    private fun errorException(e: NetworkErrorException) {
        // Any earlier dialog is closed, so a new error replaces it rather than stacking.
        dialog?.dismiss()
        dialog = null
        dialog = BaseBottomSheetDialog(requireActivity()).apply {
            setTexts(
                getString(R.string.alert),
                e.message ?: "",
                "",
                getString(R.string.app_close),
            )
            // The first button only closes the sheet, and the second finishes the activity.
            onFirstButtonClick = { dismiss() }
            onSecondButtonClick = {
                requireActivity().finish()
                dismiss()
            }
            show()
        }
        // Not cancelable, so back and swipe leave it open until a button is pressed.
        dialog?.setCancelable(false)
        dialog!!.show()
    }
}
