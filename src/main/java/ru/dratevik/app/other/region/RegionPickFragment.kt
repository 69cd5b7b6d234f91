/*
 * Runs a region-picking screen: it shows a guessed current region, lets the user search and pick a
 * suggestion, confirms the choice and moves on. onViewCreated wires view-model LiveData and a flow
 * to view updates, and routes clicks, touches and adapter events through helper objects built from
 * this fragment and an index. Two ConstraintSets describe a default and an expanded layout, and
 * currentConstraints records which one is active; back handling and region display depend on it.
 * When location turns out to be off, a provider-change receiver is registered, and
 * receiverRegistered keeps registration and unregistration paired across onStart and onStop.
 */
package ru.dratevik.app.other.region

import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils
import ru.dratevik.app.common.android.framework.location.userlocationmanager.EnableLocationFacade
import ru.dratevik.app.common.android.framework.location.userlocationmanager.StatusLocation
import ru.dratevik.app.common.android.ui.view.customview.SimpleTextWatcher
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ActivityRegionRedesignSceneBinding
import ru.dratevik.app.other.region.adapter.RegionSuggestAdapter

@AndroidEntryPoint
class RegionPickFragment : Hilt_RegionPickFragment<ActivityRegionRedesignSceneBinding>(
    ActivityRegionRedesignSceneBinding::inflate
) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var enableLocationFacade: EnableLocationFacade

    val viewModel by viewModels<RegionViewModel>()

    /**
     * Set to true once the location facade reports location is off; onStart then registers the
     * receiver again after the screen comes back.
     */
    var locationDisabled = false
    /**
     * Guards against registering the receiver twice and against unregistering one that is not
     * registered.
     */
    private var receiverRegistered = false
    private val intentFilter: IntentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)

    private val geoReceiver = GeoProviderReceiver(RegionPickFragmentAction(this, 0)::invoke)
    /**
     * While true, the text watcher ignores edits, so text set from code neither disables the save
     * button nor starts a region search.
     */
    var textChangesSuppressed = false

    val handler = Handler(Looper.getMainLooper())

    val suggestAdapter = RegionSuggestAdapter()

    val defaultConstraints = ConstraintSet()
    val expandedConstraints = ConstraintSet()
    /**
     * Compared by reference against the two sets above, and starts as the default layout.
     */
    var currentConstraints = defaultConstraints

    val showDelay = 150L
    /**
     * Used both as the AutoTransition duration and as the delay before the layout update is
     * posted, so the update runs 150 ms after the keyboard is asked to hide.
     */
    val transitionDelay = 150L
    val transition = AutoTransition().apply {
        setDuration(transitionDelay)
    }

    fun enableSaveBtn(enabled: Boolean) {
        binding!!.confirmRegionBtn.isEnabled = enabled
    }

    /**
     * Returns to the default layout unless already there or force is set. currentConstraints is
     * switched before the post, so a repeat call within the delay does nothing unless forced. The
     * previous set and the animate flag go to RegionPickLayoutUpdate.
     */
    fun animateConstraints(animate: Boolean = true, force: Boolean = false) {
        if (currentConstraints != defaultConstraints || force) {
            val prevConstraints = currentConstraints
            currentConstraints = defaultConstraints
            KeyboardUtils.hideKeyboard(requireActivity())
            handler.postDelayed(RegionPickLayoutUpdate(this, prevConstraints, animate)::invoke, transitionDelay)
        }
    }

    /**
     * An empty name is ignored and leaves the skeleton as it was. The prompt and region label show
     * only in the default layout, but the skeleton is hidden whenever a name arrives.
     */
    private fun setPossibleRegion(region: String) {
        if (region.isNotEmpty()) {
            binding!!.currentRegionTv.text = region
            val visible = currentConstraints == defaultConstraints
            binding!!.areYouHereTv.setVisible(visible)
            binding!!.currentRegionTv.setVisible(visible)
            binding!!.regionSkeleton.setVisible(false)
        }
    }

    /**
     * The skeleton and the region label are kept mutually exclusive.
     */
    private fun showSkeleton(visible: Boolean) {
        binding!!.regionSkeleton.setVisible(visible)
        binding!!.currentRegionTv.setVisible(!visible)
    }

    private fun showSuggestLoading(visible: Boolean) {
        // Posted through the main-looper handler, so the adapter flag changes later on the main
        // thread rather than inside the observer call.
        handler.post { suggestAdapter.showSkeleton = visible }
    }

    /**
     * The view model is told about the step before the branch. regionChosen comes from the
     * ONBOARDING argument: when true the event is reported and home opens, otherwise the previous
     * screen opens.
     */
    fun onNextClicked() {
        viewModel.onNextStep()
        KeyboardUtils.hideKeyboard(requireActivity())
        if (viewModel.regionChosen) {
            viewModel.appMetricaHelper.reportEvent("tutorial_go_to_shop_click")
            viewModel.openHome()
            return
        }
        viewModel.openPreviousScreen()
    }

    fun showDivider(visible: Boolean) {
        binding!!.divider.setVisible(visible)
    }

    private fun setRegionCount(count: Int) {
        // The plural form is chosen by count, and count is also formatted into the text.
        val text = resources.getQuantityString(R.plurals.we_are_in_all_regions, count, count)
        val spannable = SpannableString(text)
        // The colour runs from a fixed offset of 16 to the end, so the formatted text must be at
        // least 16 characters long or setSpan throws.
        spannable.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.skin)), 16, text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.regionsCountTv.text = spannable
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * the flag is cleared only when unregistering succeeds.
     */
    fun unregisterGeoReceiver() {
        if (receiverRegistered) {
            try {
                requireActivity().unregisterReceiver(geoReceiver)
                receiverRegistered = false
            } catch (illegalArgumentException: IllegalArgumentException) {
                illegalArgumentException.printStackTrace()
            }
        }
    }

    /**
     * A saved region moves on the same way as the next button.
     */
    fun handleEvent() {
        onNextClicked()
    }

    override fun setupTransitions() {}

    override fun onStart() {
        super.onStart()
        setUiBar(RegionUiBar)
        // Registers again after onStop has unregistered, but only once location has been found
        // disabled.
        if (receiverRegistered == false && locationDisabled) {
            requireActivity().registerReceiver(geoReceiver, intentFilter)
            receiverRegistered = true
        }
    }

    override fun onStop() {
        unregisterGeoReceiver()
        super.onStop()
    }

    /**
     * In the expanded layout, back first collapses it. In the default layout, a chosen region
     * opens a bottom sheet, and otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        when {
            viewModel.regionChosen -> {
                if (currentConstraints == expandedConstraints) {
                    animateConstraints()
                } else {
                    BaseBottomSheetDialog.show(this, RegionPickFragmentAction(this, 3)::invoke)
                }
            }
            currentConstraints == expandedConstraints -> animateConstraints()
            currentConstraints == defaultConstraints -> super.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no ONBOARDING key, regionChosen is false.
        viewModel.regionChosen = arguments?.getBoolean("ONBOARDING", false) ?: false
        arguments?.getBoolean("WAS_INTRO_PERMISSION_DENIED", false)
        // Both sets must be filled here, before anything calls animateConstraints: the default set
        // is cloned from the inflated container and the expanded set is loaded from the second
        // layout.
        defaultConstraints.clone(binding!!.container)
        expandedConstraints.load(requireActivity(), R.layout.activity_region_redesign_scene2)
        binding!!.confirmRegionBtn.setPressScaleTouchListener()
        binding!!.regionRv.adapter = suggestAdapter
        suggestAdapter.listener = RegionPickHandler(this, 2)
        binding!!.regionSearchEt.setOnTouchListener(RegionPickTouchListener(this, 0))
        binding!!.regionSearchEt.addTextChangedListener(object : SimpleTextWatcher() {

            // Clearing the field hides the divider and the suggestions. A search is still
            // requested, with an empty string for null or empty text.
            override fun afterTextChanged(editable: Editable?) {
                if (!textChangesSuppressed) {
                    enableSaveBtn(false)
                    if (editable.isNullOrEmpty()) {
                        showDivider(false)
                        suggestAdapter.visible = false
                        suggestAdapter.notifyDataSetChanged()
                    }
                    viewModel.onRegionsRequested(editable?.toString() ?: "")
                }
            }
        })
        binding!!.confirmRegionBtn.setOnClickListener(RegionPickClickListener(this, 0))
        binding!!.currentRegionTv.setOnClickListener(RegionPickClickListener(this, 2))
        binding!!.currentRegionTv.setPressScaleTouchListener()
        binding!!.setRegionLater.setOnClickListener(RegionPickClickListener(this, 1))
        viewModel.regionPicks.collectFlow(RegionPickHandler(this, 3))
        binding!!.setRegionLater.setPressScaleTouchListener()
        binding!!.blueLayout.setOnTouchListener(RegionPickTouchListener(this, 1))
        observeViewModel(viewModel)
        viewModel.regionName.observe(viewLifecycleOwner, ::setPossibleRegion)
        viewModel.locating.observe(viewLifecycleOwner, ::showSkeleton)
        viewModel.saving.observe(viewLifecycleOwner, ::enableSaveBtn)
        viewModel.hasRegions.observe(viewLifecycleOwner, ::showDivider)
        viewModel.regionsLoading.observe(viewLifecycleOwner, ::showSuggestLoading)
        viewModel.totalRegionsData.observe(viewLifecycleOwner, ::setRegionCount)
        viewModel.regions.observe(viewLifecycleOwner, RegionPickHandler(this, 0))
        viewModel.saveEvent.observe(viewLifecycleOwner, RegionPickHandler(this, 1))
        // The cached region can fill the label before the location lookup finishes.
        viewModel.getPossibleRegionFromCache()
        enableLocationFacade.settings.enabled = true
        // Launched in the view lifecycle scope, so the lookup is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val statusLocation = enableLocationFacade(requireActivity())) {
                is StatusLocation.EnableLocation -> {
                    viewModel.postLocation(statusLocation.coordinates)
                }
                // Marks location as disabled, registers the receiver once, and posts a null
                // location so the view model goes on without coordinates.
                StatusLocation.NotEnableLocation -> {
                    locationDisabled = true
                    if (!receiverRegistered) {
                        requireActivity().registerReceiver(geoReceiver, intentFilter)
                        receiverRegistered = true
                    }
                    viewModel.postLocation(null)
                }
            }
        }
    }
}
