/*
 * Drives a pharmacy search screen. It restores a saved filter from session storage into a view
 * model shared with the activity, then passes text typed into the search field to that view model
 * after a 600 ms pause, and shows the view model's loading state, query and results. Each edit
 * cancels any pending timer before scheduling a new one, so only the last edit in a burst reaches
 * onQueryChanged. Query updates from the view model are written back into the field, which runs
 * the text watcher again.
 */
package ru.dratevik.app.other.pharmacies.search

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import java.util.Timer
import java.util.TimerTask
import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.storage.session.SessionData
import ru.dratevik.app.common.storage.session.getSessionValue
import ru.dratevik.app.databinding.FragmentSearchPharmacyBinding
import ru.dratevik.app.other.pharmacies.model.PharmaciesFilterUtils
import ru.dratevik.app.other.pharmacies.search.adapter.SearchPharmacyAdapter

class SearchMyPharmacyFragment : Hilt_SearchMyPharmacyFragment<FragmentSearchPharmacyBinding>(FragmentSearchPharmacyBinding::inflate) {

    // ViewModel for this fragment, shared with the activity
    private val viewModel by activityViewModels<SearchMyPharmacyViewModel>()
    private val adapter = SearchPharmacyAdapter()
    /**
     * Holds the pending debounced query. It is cancelled and cleared in onDestroyView so a
     * scheduled query is dropped once the view goes away.
     */
    private var debounceTimer: Timer? = null

    /**
     * Runs for each search event whose content is returned; it defaults to a no-op, so a host must
     * assign it to react.
     */
    var onResultCallback: () -> Unit = {}

    /**
     * The progress bar and the search menu icon swap places. INVISIBLE keeps each view's space, so
     * the layout does not shift.
     */
    private fun loading(isLoading: Boolean) {
        binding.includeSearch.progressBar.visibility =
            if (isLoading) View.VISIBLE else View.INVISIBLE
        binding.includeSearch.menuSearch.visibility =
            if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // Re-runs the current filter each time the fragment starts. Because onStart follows
        // onViewCreated, filterUtils is already set on the first start.
        viewModel.onQueryChanged(viewModel.filterUtils?.selectedFilter)
    }

    override fun onDestroyView() {
        debounceTimer?.cancel()
        debounceTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses the filter saved in session under SEARCH_MY_PHARMACY, or creates a fresh one.
        viewModel.filterUtils =
            getSessionValue<PharmaciesFilterUtils>(SessionData.SEARCH_MY_PHARMACY)
                ?: PharmaciesFilterUtils(viewModel.stringProvider)
        viewModel.queryMutable.value = viewModel.filterUtils?.selectedFilter ?: ""
        // History loads only when no filter text was restored, meaning it is null or empty.
        if (viewModel.filterUtils?.selectedFilter.isNullOrEmpty()) viewModel.launch { viewModel.loadHistoryFromBD() }


        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        binding.includeSearch.searchPharmacy.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val query =
                    if (charSequence == null || charSequence.isEmpty()) "" else charSequence.toString()
                adapter.query = query
                // The progress bar is requested at once on every edit, before the debounced query
                // runs.
                viewModel.launch { viewModel.setLoadingProgressBar(true) }

                debounceTimer?.cancel()

                // Устанавливаем новый таймер
                if (!charSequence.isNullOrEmpty()) {
                    // A cancelled java.util.Timer cannot be reused, so each edit creates a new
                    // one. For example, if "a" then "ab" are typed within 600 ms, the second edit
                    // cancels the first task, and only "ab" reaches onQueryChanged. The run method
                    // executes on the timer's own thread.
                    debounceTimer = Timer()
                    debounceTimer?.schedule(object : TimerTask() {
                        override fun run() {
                            viewModel.onQueryChanged(charSequence.toString())
                        }
                    }, 600) // Задержка 600 мс
                } else {
                    // Если текст пустой, можно сразу выполнить логику
                    viewModel.onQueryChanged(null)
                }
                charSequence?.let {
                    binding.includeSearch.searchClear.setVisible(charSequence.length > 0)
                }
            }


            override fun afterTextChanged(editable: Editable?) {
            }
        })

        // Setting empty text goes through the watcher's empty branch, which queries with null at
        // once.
        binding.includeSearch.searchClear.setOnClickListener { binding.includeSearch.searchPharmacy.setText("") }

        binding.includeSearch.searchPharmacy.requestFocus()
        // The search action submits the field text right away, bypassing the debounce. Returning
        // true marks the action as handled.
        binding.includeSearch.searchPharmacy.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.submitQuery(binding.includeSearch.searchPharmacy.text.toString())
                KeyboardUtils.hideKeyboard(activity)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }


        // Falls back to the window's decor view when nothing has focus, so showSoftInput always
        // gets a view.
        activity?.let { activity ->
            val focusView = (activity.currentFocus)
                ?: activity.window.decorView
            val imm =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(focusView, 0)
        }


        // adapter
        if (binding.recyclerViewPharmacySearch.adapter != adapter) {
            binding.recyclerViewPharmacySearch.adapter = adapter
        }


        observeViewModel(viewModel)

        viewModel.loading.observe(viewLifecycleOwner) {
            loading(it)
        }

        // The post call defers the update to the view's message queue. Setting the selection to
        // query.length puts the cursor at the end, and setText fires the text watcher again.
        viewModel.query.observe(viewLifecycleOwner) { query ->
            binding.includeSearch.searchPharmacy.post {
                binding.includeSearch.searchPharmacy.setText(query)
                binding.includeSearch.searchPharmacy.setSelection(query.length)
            }
        }

        viewModel.results.observe(viewLifecycleOwner) { results ->
            adapter.submitList(results)
        }

        // onResultCallback runs only when getContentIfNotHandled returns content.
        viewModel.searchEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                onResultCallback.invoke()
            }
        }


    }
}
