/*
 * Search screen fragment that connects view-model flows to two lists, a hint list and a row of
 * chips, and passes the query text typed into it on to the view model. Barcode scan results arrive
 * as fragment results on a fixed key. A property delegate turns them into a flow, and they are
 * handed to a search action handler. Each change to the hint list also reports up to three shown
 * items to metrics. Collectors are tied to the view lifecycle, and query callbacks are ignored
 * unless the fragment is resumed.
 */
package ru.dratevik.app.productsearch.separatesearch

import ru.dratevik.app.filters.screen.main.ui.DispatchLambda
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import ru.dratevik.app.common.android.framework.activivty.BarcodeScanResult
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.FragmentSeparateSearchBinding
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.SearchChipsAdapter
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.SearchHintsAdapterNew
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintHolderData

@AndroidEntryPoint
class SeparateSearchFragment : Hilt_SeparateSearchFragment<FragmentSeparateSearchBinding>(FragmentSeparateSearchBinding::inflate) {

    val viewModel by viewModels<SeparateSearchViewModel>()

    /**
     * The delegate builds a new callback flow on every read, so every read registers a fresh
     * result listener; it is read once, in onViewCreated.
     */
    private val barcodeScanResult: Flow<BarcodeScanResult?> by BarcodeScanResultDelegate()

    var itemAnimator: RecyclerView.ItemAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null results, which come from a bundle with no parcelable under the argument key, are
        // dropped before they reach the handler.
        barcodeScanResult.filterNotNull()
            .launchWhenCreated(viewLifecycleOwner) {
                SearchActionHandler(this@SeparateSearchFragment, 1).invoke(it)
            }

        val adapter = SearchHintsAdapterNew().apply {
            onListChanged = { currentList ->
                viewModel.searchEvent.apply {
                    if (!currentList.isNullOrEmpty()) {
                        // Non-hint rows are skipped first, then at most three hints are split into
                        // parallel lists of ids and positive-price flags; e.g. prices 120.0, null
                        // and 0.0 give type [true, false, false].
                        currentList.filterIsInstance<HintHolderData>()
                            .take(3).map { it.searchHint.xmlId to ((it.searchHint.price ?: 0.0) > 0.0) }.unzip()
                            .also {
                                appMetrics.reportEventWithParams(
                                    eventName = "autosuggestion_item_show",
                                    eventParameters = mapOf(
                                        "product_id" to it.first,
                                        "type" to it.second
                                    )
                                )
                            }
                    }
                }
            }
        }
        // Requests the hints shown for an empty query before the adapter is attached.
        viewModel.launch { viewModel.getEmptySearchHints() }
        binding.searchHistoryRv.adapter = adapter
        viewModel.hintsData.launchWhenCreated(viewLifecycleOwner) {
            DispatchLambda(12, this@SeparateSearchFragment, adapter).invoke(it)
        }

        val chipsAdapter = SearchChipsAdapter(
            searchActionHandler = SearchActionHandler(this, 0)
        )
        binding.searchChipsRv.adapter = chipsAdapter
        viewModel.extraHints.launchWhenStarted(viewLifecycleOwner) {
            // The whole tab list is replaced, so the entire data set is invalidated rather than
            // diffed.
            chipsAdapter.tabs = it; chipsAdapter.notifyDataSetChanged()
        }
        // The chip row is visible only while loading emits true.
        viewModel.loading.launchWhenStarted(viewLifecycleOwner, ::showTaps)
        viewModel.hintsBarSettings.collectFlowOnce {
            SearchActionHandler(this@SeparateSearchFragment, 2).invoke(it)
        }

        bindViewModel(viewModel)
    }

    private fun showTaps(isVisible: Boolean) {
        binding.searchChipsRv.setVisible(isVisible)
    }

    override fun onQuerySubmitted(searchText: String?) {
        // Events that arrive while the fragment is not resumed are dropped, so a screen that is
        // not in front does not open a search; a null submitted query is also ignored.
        if (isResumed.not()) return
        searchText?.also { query ->
            viewModel.launch { viewModel.openSearch(query) }
        }
    }

    override fun onQueryChanged(searchText: String) {
        if (isResumed.not()) return
        searchText.also { query ->
            viewModel.onQueryChanged(query)
        }
    }

    private fun BarcodeScanResultDelegate() = object : ReadOnlyProperty<Fragment, Flow<BarcodeScanResult?>> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Flow<BarcodeScanResult?> = callbackFlow {
            // The listener is registered on the fragment itself, and trySend hands each result to
            // the flow without suspending inside the callback.
            thisRef.setFragmentResultListener("DEFAULT_RESULT_KEY") { _, bundle ->
                val result: BarcodeScanResult? = when {
                    // From Android 13 the typed getParcelable overload is used; older versions
                    // fall back to the untyped one.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> bundle.getParcelable("NAV_ARGUMENTS", BarcodeScanResult::class.java)
                    else -> bundle.getParcelable<BarcodeScanResult>("NAV_ARGUMENTS")
                }
                trySend(result)
            }
            // When collection is cancelled, any result still stored under the key is cleared.
            awaitClose {
                thisRef.clearFragmentResult("DEFAULT_RESULT_KEY")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Search is unblocked each time the screen starts, and pan mode keeps the focused field
        // above the keyboard without resizing the layout.
        blockSearch(false)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

}
