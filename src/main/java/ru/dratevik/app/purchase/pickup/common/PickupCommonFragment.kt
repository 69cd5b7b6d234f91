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
        // Keeps the composition until the view's lifecycle is destroyed, not merely detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val state by viewModel.state.collectAsReactiveState<PickupCommonViewState>()
            PickupCommonContent(state, viewModel::handleAction)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set on every start so the bar is restored after returning from another screen.
        setUiBar(PickupCommonUiBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(viewModel)
        observe(viewModel.firstStep, ::onFirstStep)

        // Registered on the activity's fragment manager so a result sent from another screen
        // reaches this one; tied to viewLifecycleOwner, it is removed when the view is destroyed.
        // Missing or unparsable JSON skips the update.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "UPDATE_FAVORITE_PHARMACY", viewLifecycleOwner
        ) { _, result ->
            result.getString(WebViewFragment.FAVORITE_COUNTER_PARAMS)
                .fromJson<FavoriteCounterBody>()?.let(viewModel::setFavoriteCountAndUpdatePharmacy)
        }

        (activity as? Activity)?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onBackPressed() {
        viewModel.handleBack()
    }

    private fun onFirstStep(firstStep: FirstStep) {
        // Returns early, so the pharmacy and deep-link steps never run on this path.
        if (firstStep.shouldGoToGeneralPage) {
            findNavController().navigate(
                ProfileGeneralFragmentDestinations.actionFragmentProfileGeneralSelf()
            )
            return
        }

        // Not exclusive with the deep-link step: both can run for one FirstStep.
        if (firstStep.goToLocationId != null) {
            findNavController().navigate(
                PharmacyFragmentDestinations.actionFragmentPharmacySelf(
                    args = PharmacyInit(
                        id = firstStep.goToLocationId,
                        coordinate = firstStep.coordinate
                    )
                )
            )
        }

        if (firstStep.isDeepLink) {
            goToLocation(animate = false)
        }
    }

    private fun goToLocation(animate: Boolean) {
        lifecycleScope.launch {
            val location = enableLocationFacade.invoke(requireActivity())

            viewModel.goToMyLocation(location, animate)
        }
    }
}
