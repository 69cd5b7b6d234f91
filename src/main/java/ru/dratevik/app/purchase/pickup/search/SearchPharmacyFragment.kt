/*
 * Shows pharmacy search results in a list and passes search state out to a hosting screen. In
 * onCreate it gives the view model filter hints from the activity intent and a starting query from
 * the fragment arguments, then starts a search. Once the view exists it attaches the adapter,
 * opens the keyboard and subscribes to the view model. Query text, loading state and result lists
 * go to the host's listener properties and to the adapter. Map and back events go to
 * SearchPharmacyCallback.
 */
package ru.dratevik.app.purchase.pickup.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.dratevik.app.common.android.ui.flow.observeFlow
import ru.dratevik.app.common.android.ui.flow.observeSharedFlow
import ru.dratevik.app.databinding.FragmentSearchPharmacyVmBinding

@AndroidEntryPoint
class SearchPharmacyFragment : Hilt_SearchPharmacyFragment<FragmentSearchPharmacyVmBinding>(
    FragmentSearchPharmacyVmBinding::inflate
) {

    private val viewModelDelegate = viewModels<SearchPharmacyViewModel>()
    private val viewModel: SearchPharmacyViewModel
        get() = viewModelDelegate.value

    @Inject
    lateinit var adapter: Lazy<SearchPharmacyAdapter>

    private val eventHandler = SearchPharmacyCallback(this)

    /**
     * The host assigns these three callbacks; until it does, the no-op defaults silently drop
     * updates.
     */
    var loadingListener: (Boolean) -> Unit = {}
    var wordListener: (String) -> Unit = {}
    var resetAction: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.let { clz ->
            val args = activity?.intent
            // A missing intent or extra falls back to an empty hint list.
            val filters = args?.getStringArrayListExtra(FILTERS_LIST_ARGS)
                ?: emptyList<String>()

            clz.hints = filters
            val intentQueryData =
                arguments?.getString(SOURCE_QUERY_TEXT) ?: ""
            clz.query = intentQueryData
            clz.search(intentQueryData, true)
        }
    }

    override fun onStart() {
        super.onStart()

        // ADJUST_PAN moves the window up instead of resizing it when the keyboard appears.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onStop() {
        super.onStop()
        // Turns the host's loading indicator off so it is not left showing after the fragment
        // stops.
        loadingListener(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rv = binding!!.recyclerView
        rv.adapter = adapter.get()

        // Open the keyboard on the focused view, or on the window when nothing has focus
        activity?.apply {
            val view = this.currentFocus
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view ?: window.decorView, 0)
        }

        observeViewModel(viewModel)
        initSubscribers(viewModel)
    }

    private fun initSubscribers(viewModel: SearchPharmacyViewModel) {
        with(viewModel) {
            // Observing with viewLifecycleOwner ties each subscription to the current view, so a
            // recreated view does not collect the same data twice.
            queryData.observe(viewLifecycleOwner, ::setWord)
            loadingData.observe(viewLifecycleOwner, ::loading)

            items.observeFlow(viewLifecycleOwner, ::setTotalData)
            mapPoint.observeSharedFlow(viewLifecycleOwner) { eventHandler.showOnMapAddresses(it) }
            backStep.observeSharedFlow(viewLifecycleOwner) { eventHandler.exitScreen(it) }
        }
    }

    private fun setWord(value: String) {
        wordListener(value)
        // The same query text goes both to the host and to the adapter.
        adapter.get().searchText = value
    }

    private fun loading(value: Boolean) {
        loadingListener.invoke(value)
    }

    private fun setTotalData(value: List<SearchPharmacyDataItem>) {
        adapter.get().submitList(value)
    }

    companion object {
        private const val FILTERS_LIST_ARGS = "FILTERS_LIST"
        private const val SOURCE_QUERY_TEXT = "QUERY_BASKET_PICKUP"
    }
}
