/*
 * Shows the pickup screen as Compose content inside a fragment and connects it to
 * PickupCommonViewModel. The map moves to the user's location in two cases: once without animation
 * when the view model's firstStep emits true, and with animation when the screen's my-location
 * callback fires. Both cases get a location from EnableLocationFacade in a coroutine and pass it
 * to the view model. Back presses also go to the view model, and a listener keyed
 * "UPDATE_FAVORITE_PHARMACY" is registered on the activity's fragment manager.
 */
package ru.dratevik.app.purchase.pickup.common


import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.purchase.pickup.common.screen.PickupScreen
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.location.userlocationmanager.EnableLocationFacade

@AndroidEntryPoint
class PickupCommonFragment : Hilt_PickupCommonFragment() {

    val viewModel: PickupCommonViewModel by viewModels()

    @Inject lateinit var enableLocationFacade: EnableLocationFacade

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            PickupScreen(viewModel = viewModel, goToMyLocation = { goToLocation(animate = true) })
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, so the toolbar settings are applied again each time the fragment
        // restarts.
        setUiBar(PickupCommonUiBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        // Bound to viewLifecycleOwner; each firstStep value is passed to onFirstStep.
        viewModel.firstStep.launchWhenStarted(viewLifecycleOwner, ::onFirstStep)

        // Registered on the activity's fragment manager so a result sent from another screen
        // reaches this one; tied to viewLifecycleOwner, it is removed when the view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "UPDATE_FAVORITE_PHARMACY", viewLifecycleOwner, FavoriteResultListener(this)
        )

        (activity as? Activity)?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onBackPressed() {
        // Back is sent to the view model as BackAction instead of being handled here.
        viewModel.onAction(PickupAction.BackAction)
    }

    /**
     * On the first step the map goes to the user's location once; goToMyLocation then ends the
     * first step.
     */
    private fun onFirstStep(firstStep: Boolean) {
        // A false value does nothing.
        if (firstStep) {
            goToLocation(animate = false)
        }
    }

    private fun goToLocation(animate: Boolean) {
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            // requireActivity throws if the fragment is no longer attached when this line runs.
            val location = enableLocationFacade.invoke(requireActivity())

            viewModel.goToMyLocation(location, animate)
        }
    }
}
