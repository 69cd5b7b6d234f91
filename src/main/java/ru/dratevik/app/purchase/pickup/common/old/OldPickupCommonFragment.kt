/*
 * Hosts a pickup screen whose child container shows either a map fragment or a list fragment,
 * under an app bar with a search field. The view model holds the list mode, the search word and
 * the state-button visibility, and observers copy these into the views and into isListMode.
 * switchContent swaps the child fragments by saving the current child's back stack, then adding or
 * restoring the other one. Back presses while the search child is showing save the word and return
 * to the previous content, and the activity's bottom navigation stays hidden between onStart and
 * onStop.
 */
package ru.dratevik.app.purchase.pickup.common.old

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.DefaultUiBar
import ru.dratevik.app.common.android.ui.flow.collectWithLifecycle
import ru.dratevik.app.common.android.ui.flow.observe
import ru.dratevik.app.common.android.ui.view.setVisibility
import ru.dratevik.app.databinding.FragmentPickupCommonVmBinding
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.purchase.pickup.pickuplist.PickupListFragment
import ru.dratevik.app.purchase.pickup.pickupmapyandex.old.OldPickupMapYandexFragment
import ru.dratevik.app.purchase.pickup.search.SearchPharmacyFragment

@AndroidEntryPoint
class OldPickupCommonFragment : Hilt_OldPickupCommonFragment<FragmentPickupCommonVmBinding>(
    FragmentPickupCommonVmBinding::inflate
) {

    @Inject
    lateinit var lazyDependency: Lazy<Any>

    private val viewModel: OldPickupCommonViewModel by viewModels()

    /**
     * Mirrors viewModel.listMode through the observer in onViewCreated, and the state button
     * passes its negation to switchContent.
     */
    private var isListMode: Boolean = true

    /**
     * Receives the search text from onTextChanged, or null when the text is empty, and is reset to
     * a no-op in resetSearchResults and onBackPressed.
     */
    private var queryListener: ((String?) -> Unit) = {}

    /**
     * Send EditText value to ViewModel
     */
    fun sendSearchWord(word: String) {
        viewModel.mutableSelection.value = word
    }

    /**
     * Toggle progress bar and search menu icon visibility
     */
    fun setSearchProgress(progress: Boolean) {
        binding.progressBar.visibility = if (progress) View.VISIBLE else View.INVISIBLE
        binding.menuSearch.visibility = if (!progress) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Reset query listener and return to the main content
     */
    fun resetSearchResults() {
        // Runs when the filters result arrives. It returns to list mode true, which shows the map
        // branch of switchContent without adding a new map fragment.
        queryListener = {}
        viewModel.mutableListMode.value = true
        switchContent(true, false)
    }

    /**
     * listMode true shows the map and false shows the list. addMap is true only for the
     * state-button click, so other callers only restore a map back stack that was saved earlier.
     */
    private fun switchContent(listMode: Boolean, addMap: Boolean) {
        viewModel.updateVisibleButton()
        viewModel.mutableListMode.value = listMode

        if (listMode) {
            // Saves the visible child under its tag, which is also its back stack name, so a later
            // restoreBackStack with that class name can bring it back.
            childFragmentManager.findFragmentById(R.id.pickup_fragment_container)?.let { fragment ->
                childFragmentManager.saveBackStack(fragment.tag.toString())
            }
            if (addMap) {
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.pickup_fragment_container,
                        OldPickupMapYandexFragment::class.java,
                        null,
                        OldPickupMapYandexFragment::class.simpleName.toString()
                    )
                    .setReorderingAllowed(true)
                    .addToBackStack(OldPickupMapYandexFragment::class.simpleName.toString())
                    .commit()

                // Posted so the map-open trace stops only after the view has processed the queued
                // transaction.
                binding.pickupFragmentContainer.post {
                    viewModel.stopOpenMapTrace()
                }
            }
            childFragmentManager.restoreBackStack(OldPickupMapYandexFragment::class.simpleName.toString())
        } else {
            childFragmentManager.findFragmentById(R.id.pickup_fragment_container)?.let { fragment ->
                childFragmentManager.saveBackStack(fragment.tag.toString())
            }

            // The list branch always adds a new PickupListFragment, whatever addMap says.
            childFragmentManager.beginTransaction()
                .add(
                    R.id.pickup_fragment_container,
                    PickupListFragment::class.java,
                    null,
                    PickupListFragment::class.simpleName.toString()
                )
                .setReorderingAllowed(true)
                .addToBackStack(PickupListFragment::class.simpleName.toString())
                .commit()

            childFragmentManager.restoreBackStack(PickupListFragment::class.simpleName.toString())
            // Clearing focus after the swap also hides the back button, through the focus listener
            // below.
            binding.pickupFragmentContainer.post {
                binding.searchPharmacyCommon.clearFocus()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreate()

        // Listens for the filters result, ignores its bundle and resets the search state.
        setFragmentResultListener("FILTERS_PHARMACY_RESULT") { _, _ ->
            resetSearchResults()
        }
    }

    override fun onStart() {
        super.onStart()

        // Bottom navigation is hidden while the fragment is started, and onStop shows it again.
        setupUiBar(DefaultUiBar)
        (activity as? MainActivityReDesign)?.showBottomNav = false
    }

    override fun onStop() {
        super.onStop()

        (activity as? MainActivityReDesign)?.showBottomNav = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.setVisibility(true)

        binding.buttonState.setOnClickListener { _ ->
            switchContent(!isListMode, true)
        }

        binding.buttonClear.setOnClickListener { _ ->
            binding.searchPharmacyCommon.setText("")
        }

        binding.searchPharmacyCommon.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // The DONE action is consumed here and does nothing more. Every other action
                // returns false and falls through to the default handling.
                EditorInfo.IME_ACTION_DONE -> {
                    true
                }

                else -> {
                    false
                }
            }
        }

        binding.buttonBackBtn.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The back button is visible only while the search field has focus.
        binding.searchPharmacyCommon.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.buttonBackBtn.setVisibility(true)
            } else {
                binding.buttonBackBtn.setVisibility(false)
            }
        }

        binding.searchPharmacyCommon.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both null and empty text reach the listener as null, so "" is never passed on.
                if (s == null || s.isEmpty()) queryListener.invoke(null) else queryListener.invoke(
                    s.toString()
                )
                s?.also {
                    // The clear button is shown only while the field has at least one character.
                    binding.buttonClear.setVisibility(it.length > 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        viewModel.visibleButtonState.observe(viewLifecycleOwner) { binding.buttonState.setVisibility(it) }

        viewModel.observeStates()

        viewModel.listMode.observe(viewLifecycleOwner) { listMode ->
            isListMode = listMode
            // In list mode the button shows the list icon, and in map mode it shows the map icon.
            binding.buttonState.setImageResource(if (isListMode) R.drawable.ic_view_list else R.drawable.ic_view_map)
        }

        viewModel.selection.observe(viewLifecycleOwner) { word ->
            if (binding.searchPharmacyCommon.text.toString() != word) {
                binding.searchPharmacyCommon.setText(word)
                binding.searchPharmacyCommon.setSelection(word.length)
                binding.buttonClear.setVisibility(word.isNotEmpty())
            }
        }

        with(viewModel) {

            // When the zoom event arrives, a ZOOM_TO_MY_LOCATION result keyed by this class name
            // is sent only if a map child exists. Posting delays the check until pending
            // transactions have run.
            selectFilterZoomCheckout.subscribe {
                binding.pickupFragmentContainer.post {
                    with(childFragmentManager) {
                        findFragmentByTag(OldPickupMapYandexFragment::class.simpleName)?.let {
                            setFragmentResult(
                                OldPickupCommonFragment::class.simpleName.toString(),
                                bundleOf("ZOOM_TO_MY_LOCATION" to true)
                            )
                        }
                    }
                }
            }

            // The same as above for the basket event, with the BASKET_ADDING_ZOOM flag.
            selectFilterBasketCheckout.subscribe {
                binding.pickupFragmentContainer.post {
                    with(childFragmentManager) {
                        findFragmentByTag(OldPickupMapYandexFragment::class.simpleName)?.let {
                            setFragmentResult(
                                OldPickupCommonFragment::class.simpleName.toString(),
                                bundleOf("BASKET_ADDING_ZOOM" to true)
                            )
                        }
                    }
                }
            }

            // The map/list toggle is disabled while the onboarding flow reports hidden as true.
            hiddenOnboardingFlow.collectWithLifecycle(viewLifecycleOwner) { hidden ->
                binding.buttonState.isEnabled = !hidden
            }
        }
    }

    /**
     * If the search child is visible, back saves the typed word and restores the current mode's
     * content instead of leaving. Otherwise it clears the recent words and falls back to the
     * default handling.
     */
    override fun onBackPressed() {
        val fragment = childFragmentManager.findFragmentById(R.id.pickup_fragment_container)
        if (fragment?.tag == SearchPharmacyFragment::class.simpleName) {
            queryListener = {}
            val word = binding.searchPharmacyCommon.text.toString()
            viewModel.saveWordDB(word)
            switchContent(isListMode, false)
            return
        }
        viewModel.recentWords?.clear()
        super.onBackPressed()
    }
}
