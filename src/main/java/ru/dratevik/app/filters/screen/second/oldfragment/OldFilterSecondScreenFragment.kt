/*
 * Hosts a second-level filter screen: a RecyclerView fed by the view model's items flow, a toolbar
 * search box whose text goes into the view model, a menu action that unchecks every item, and an
 * Apply button. On Apply, each checked item's filter is passed to the view model's interactor
 * before navigating back. Search callbacks are ignored unless the fragment is resumed.
 */
package ru.dratevik.app.filters.screen.second.oldfragment

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.flow.collectFlow
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.databinding.FragmentFiltersMainScreenBinding
import ru.dratevik.app.filters.screen.main.adapter.holder.FiltersItemsInfoViewHolder
import ru.dratevik.app.filters.screen.main.adapter.holder.RangeViewHolder
import ru.dratevik.app.filters.screen.second.holder.FiltersItemViewHolder

@AndroidEntryPoint
class OldFilterSecondScreenFragment :
    Hilt_OldFilterSecondScreenFragment<FragmentFiltersMainScreenBinding>(FragmentFiltersMainScreenBinding::inflate) {

    private val viewModel by viewModels<OldFilterSecondScreenViewModel>()

    private val holderConstructors = listOf(
        FiltersItemsInfoViewHolder.createConstructor(),
        RangeViewHolder.createConstructor(),
        FiltersItemViewHolder.createConstructor(),
    )

    override fun onSearchAction(searchText: String) {
        // A paused or background instance ignores the search action and leaves the keyboard alone.
        if (!isResumed) return
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (it.currentFocus != null) {
                imm.hideSoftInputFromWindow(it.currentFocus!!.windowToken, 0)
            } else {
                // With nothing focused, a newly created View that is not attached to any window
                // supplies the token here.
                imm.hideSoftInputFromWindow(View(it).windowToken, 0)
            }
        }
    }

    override fun onSearchTextChange(searchText: String) {
        // Text changes arriving while not resumed are dropped, so the view model only gets input
        // from the visible screen.
        if (!isResumed) return
        viewModel.searchText.update { searchText }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so bottom navigation is hidden again after returning to this
        // screen.
        setBottomNavigationVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData(viewModel.uiState, SearchObserver(this))
        // Bound to viewLifecycleOwner at STARTED, the menu is shown only while the view is started
        // and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        R.id.clean -> {
                            viewModel.screenData.update {
                                // Copies every item with isChecked false and passes the new list
                                // as the copy's first parameter; other fields keep their values.
                                it.copy(it.items.map { it.copy(isChecked = false) })
                            }
                            true
                        }
                        else -> false
                    }
                }

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.filters, menu)
                    // The first item of the filters menu gets the secondary on-surface colour and
                    // is shrunk to 80% of normal size.
                    val item = menu.getItem(0)
                    item.title = item.title?.let {
                        SpannableString(it).apply {
                            setSpan(
                                ForegroundColorSpan(
                                    context!!.getColor(R.color.color_on_surface_secondary)
                                ), 0, length, 0
                            )
                            setSpan(
                                RelativeSizeSpan(0.8f), 0, length, 0
                            )
                        }
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.STARTED,
        )
        val adapter = BaseRecyclerAdapter(holderConstructors)

        binding.recyclerView.adapter = adapter

        // Posting defers the margin calculation until after the button has been laid out.
        binding.buttonApply.post { binding.buttonApply.calculatePressedBottomMargin() }

        collectFlow(viewModel.items, viewLifecycleOwner) {
            // Each emission replaces the adapter's whole list, and collection follows the view
            // lifecycle.
            adapter.submitList(it)
        }
        val applyBtnText = getString(R.string.button_label_apply)
        binding.buttonApply.apply {
            text = applyBtnText

            setOnClickListener {
                viewModel.apply {
                    // Calls updateSearchText once per checked item with the search text cleared;
                    // for example, two checked items out of five make two calls.
                    screenData.value.items.filter { it.isChecked }.map { item ->
                        interactor.updateSearchText(item.filter, textSearch = "")
                    }
                }
                // Runs right after those calls; if app or navigation is null, the safe calls skip
                // navigation and the screen stays open.
                viewModel.app?.navigation?.back()
            }
        }
    }
}
