/*
 * Shows the legacy update screen in a fullscreen window and turns user actions into browser or
 * dialer intents, reporting each one to the view model's updateEvent. onViewCreated subscribes to
 * updateState and to hotScreen, and each phone number hotScreen emits opens the dialer. Launch
 * failures from a missing activity are caught, so the matching event is still reported whether or
 * not an app opened.
 */
package ru.dratevik.app.start.update.old

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import android.content.ActivityNotFoundException
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.ui.flow.observeFlow
import ru.dratevik.app.common.model.enums.UpdateState
import ru.dratevik.app.databinding.FragmentOnboardingUpdateBinding
import ru.dratevik.app.main.MainActivityReDesign

@AndroidEntryPoint
class OldOnboardingUpdateFragment :
    Hilt_OldOnboardingUpdateFragment<FragmentOnboardingUpdateBinding>(FragmentOnboardingUpdateBinding::inflate) {

    val viewModel: OldOnboardingUpdateViewModel by viewModels()

    fun openWebsite() {
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
        intent.data = Uri.parse("https://pharmacy.example/")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        viewModel.updateEvent.onOpenSite(viewModel.updateState.value)
    }

    fun setIllustration(@DrawableRes image: Int) {
        // Throws if binding is null, so call this only while the fragment's view is bound.
        binding!!.illustration.setImageDrawable(requireContext().getDrawable(image))
    }

    override fun onStart() {
        super.onStart()
        setUiBar(OldOnboardingUpdateUIBar)
        (activity as MainActivityReDesign).window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector ignores every value. The state is instead read directly from value when
        // the show, site and call events are reported.
        viewModel.updateState.observeFlow(viewLifecycleOwner) { _: UpdateState -> }
        viewModel.hotScreen.observeFlow(viewLifecycleOwner, ::callHot)
        // Runs after both subscriptions and reports the state value as it stands when the view is
        // created.
        viewModel.updateEvent.onShow(viewModel.updateState.value)
    }

    private fun callHot(phone: String) {
        try {
            startActivity(Intent(Intent.ACTION_DIAL, "tel:$phone".toUri()))
        } catch (e: ActivityNotFoundException) {
        }
        viewModel.updateEvent.onCall()
    }

    fun showBottomSheet() {
        BaseBottomSheetDialog.show(this) { }
    }
}
