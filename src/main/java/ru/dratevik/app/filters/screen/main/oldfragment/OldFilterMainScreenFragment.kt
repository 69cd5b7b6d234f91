/*
 * Shows the filter screen as a recycler list fed by the view model, with a find button whose text
 * and visibility follow view model flows. Selections from a second screen come back as a fragment
 * result keyed by row id and are merged into the view model's filter data. The reset menu action
 * rewrites the same data, clearing the range selection and all checks. After each of these changes
 * updateSizeElements is called. The view model is the shared state behind all paths.
 */
package ru.dratevik.app.filters.screen.main.oldfragment

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.activivty.DismissDialogAction
import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragment
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.FragmentFiltersMainScreenBinding
import ru.dratevik.app.filters.screen.main.adapter.holder.FiltersItemsInfoViewHolder
import ru.dratevik.app.filters.screen.main.adapter.holder.RangeViewHolder
import ru.dratevik.app.filters.screen.second.holder.FiltersItemViewHolder

@AndroidEntryPoint
class OldFilterMainScreenFragment :
    Hilt_OldFilterMainScreenFragment<FragmentFiltersMainScreenBinding>(FragmentFiltersMainScreenBinding::inflate) {

    companion object {
        /**
         * The request key and bundle keys shared with the second screen; the sender must use these
         * exact strings for the listener below to receive its selection.
         */
        const val RESULT_SECOND_SCREEN_RETURN = "RESULT_SECOND_SCREEN_RETURN"
        const val LIST_SELECT_SECOND_SCREEN_RETURN = "LIST_SELECT_SECOND_SCREEN_RETURN"
        const val ID_SELECT_SECOND_SCREEN_RETURN = "ID_SELECT_SECOND_SCREEN_RETURN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so a result sent while this fragment is in the back stack is
        // delivered once it is started again.
        setFragmentResultListener(RESULT_SECOND_SCREEN_RETURN) { _, bundle ->
            val selectList =
                bundle.getStringArrayList(LIST_SELECT_SECOND_SCREEN_RETURN) ?: arrayListOf()
            // A missing id becomes an empty string, so no row matches unless a row's id is itself
            // empty.
            val idRow = bundle.getString(ID_SELECT_SECOND_SCREEN_RETURN) ?: ""
            val select = selectList.toList()
            // Update the checked state of the items in the row returned by the second screen
            viewModel.filterData.update { data ->
                data?.copy(lists = data.lists?.map { item ->
                    if (item.id == idRow) {
                        // Each element of the matched row is checked exactly when its id is in the
                        // returned list. For example, a returned list [a, c] on a row holding a, b
                        // and c checks a and c and unchecks b. Null filter data stays null.
                        item.copy(items = item.items.map { elem ->
                            elem.copy(isChecked = select.contains(elem.id))
                        })
                    } else item
                })
            }
            // Runs after the update so the recount sees the new selection.
            viewModel.updateSizeElements()
        }
        // Also runs once at creation, before any result arrives.
        viewModel.updateSizeElements()
    }

    override fun onStart() {
        super.onStart()
        // Set again on every start, so the bar is restored whenever this screen becomes visible.
        setUiBar(FilterMainUiBar())
    }

    private val viewModel: OldFilterMainScreenViewModel by viewModels()

    /**
     * The adapter builds rows only from these three holder kinds.
     */
    private val holderConstructors: List<GeneralViewHolderConstructor<*, *>> = listOf(
        FiltersItemsInfoViewHolder.createConstructor(),
        RangeViewHolder.createConstructor(),
        FiltersItemViewHolder.createConstructor(),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner and STARTED, so the menu is shown only while the view is
        // started and is removed with it.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Reset moves the selected range to the full bounds and unchecks every element.
                // For example, range 0..100 with selection 20..60 becomes 0..100. It returns true
                // so the click counts as handled; other items return false.
                return if (menuItem.itemId == R.id.action_reset) {
                    // Reset the selected range and uncheck every item
                    viewModel.filterData.update { data ->
                        data?.copy(
                            range = data.range?.let { range ->
                                range.copy(
                                    selectMin = range.min,
                                    selectMax = range.max
                                )
                            },
                            lists = data.lists?.map { item ->
                                item.copy(items = item.items.map { elem ->
                                    elem.copy(isChecked = false)
                                })
                            }
                        )
                    }
                    // Recount after the reset, as after a returned selection.
                    viewModel.updateSizeElements()
                    true
                } else {
                    false
                }
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.filter_screen_menu, menu)

                // Assumes the inflated menu has at least one item; that first item's whole title
                // is greyed and scaled to 80%.
                val excludeMenuItem = menu.getItem(0)
                val title = excludeMenuItem.title
                val s = title?.let { SpannableString(it) }
                if (s != null) {
                    s.setSpan(
                        ForegroundColorSpan(
                            context!!.getColor(R.color.gray_3)
                        ),
                        0,
                        s.length,
                        0
                    )
                    s.setSpan(RelativeSizeSpan(0.8f), 0, s.length, 0)
                }
                // When the title is null, s is null too and the title stays null.
                excludeMenuItem.title = s
            }

        }, viewLifecycleOwner, Lifecycle.State.STARTED)

        val adapter = BaseRecyclerAdapter(holderConstructors)
        binding.mainRecycler.adapter = adapter
        // Each list emitted while the view is started replaces the adapter's contents.
        viewModel.adapterItems.launchWhenStarted(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }
        // Posted, so the runnable runs later on the UI thread rather than during onViewCreated.
        binding.find.post(RecyclerPaddingRunnable(binding))

        binding.find.setOnClickListener { viewModel.returnResult() }
        collectFlow(viewModel.sizeTextFlow) { binding.find.text = it }
        // Each value is passed as isVisible, so true shows the skeleton and hides the find button.
        collectFlow(viewModel.isReadyFlow, ::visibleSkeletonFind)
        // Each event opens a new bottom sheet with the offline message; the event's value is
        // ignored.
        collectFlow(viewModel.infoEventsFlow) { _ ->
            val context = context!!
            val dialog = BaseBottomSheetDialog(context)
            dialog.setTexts(
                message = context.getString(R.string.offline_promo_filter_body_dialog),
                confirmText = context.getString(R.string.understand)
            )
            // The second button closes the dialog through DismissDialogAction.
            dialog.onSecondButtonClick = DismissDialogAction(dialog, 7)
            dialog.show()
        }
    }

    /**
     * The find button and the skeleton are always set to opposite visibility.
     */
    private fun visibleSkeletonFind(isVisible: Boolean) {
        binding.find.setVisible(!isVisible)
        binding.skeleton.setVisible(isVisible)
    }

}
