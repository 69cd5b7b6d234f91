/*
 * Lets the user pick notification filters: unread, read and one checkbox per notification type
 * with its count. In onCreate the "NAV_ARGUMENTS" bundle seeds the view model. onViewCreated
 * counts notifications into filterMap and publishes it through filterLiveData, and the filterState
 * observer builds one checkbox row per key. Each checkbox edits viewModel.selectedFilters directly
 * and registers a closure in viewModel.history so the reset action can uncheck it. Apply runs
 * ApplyFiltersLaunch, and leaving by back without applying restores the snapshot kept in
 * pendingFilters.
 */
package ru.dratevik.app.other.notification.filters

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.databinding.FragmentNotificationFiltersBinding
import ru.dratevik.app.databinding.NotificaionFilterLineBinding
import ru.dratevik.app.other.notification.list.FilterData

@AndroidEntryPoint
class NotificationFiltersFragment :
    Hilt_NotificationFiltersFragment<FragmentNotificationFiltersBinding>(FragmentNotificationFiltersBinding::inflate) {

    val viewModel: NotificationFiltersViewModel by viewModels()
    /**
     * Lazy, so the arguments are read once, on first use in onCreate. It stays null when there are
     * no arguments or no FilterData under "NAV_ARGUMENTS".
     */
    private val filterArgs: FilterData? by lazy {
        arguments?.let {
            BundleCompat.getParcelable(it, "NAV_ARGUMENTS", FilterData::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterArgs?.let { filters ->
            val historyFilters = filters.filters
            viewModel.notifications = filters.notification
            viewModel.items = historyFilters
            // Copies the incoming filters into a separate list so that back navigation can restore
            // them after the checkboxes have changed selectedFilters.
            viewModel.pendingFilters = ArrayList(historyFilters ?: emptyList())
        }
    }

    override fun onStart() {
        super.onStart()
        setUiBar(NotificationFiltersUiBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is tied to viewLifecycleOwner at STARTED, so the menu is removed with the
        // view and shows only while the view is at least started.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.filter_screen_menu, menu)
            }

            // Each time the menu is prepared, the reset title is recolored gray and scaled to 80%
            // across its whole length.
            override fun onPrepareMenu(menu: Menu) {
                val reset = menu.findItem(R.id.action_reset)
                val title = SpannableString(reset.title)
                val color = ForegroundColorSpan(requireContext().getColor(R.color.gray_3))
                val scale = RelativeSizeSpan(0.8f)
                title.setSpan(color, 0, title.length, 0)
                title.setSpan(scale, 0, title.length, 0)
                reset.title = title
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.action_reset -> {
                        // Runs every reset closure registered below, each of which unchecks one
                        // checkbox. Unchecking fires that checkbox's listener, which removes its
                        // key from selectedFilters.
                        viewModel.history.forEach { it.invoke() }
                    }
                }
                return false
            }

        }, viewLifecycleOwner, Lifecycle.State.STARTED)

        // Count notifications per filter key: orders by their type, events by their event type
        val map = viewModel.filterMap
        // Example: two "order" notifications and one "event" whose eventType is "blog" give
        // {"order": 2, "blog": 1}. Other types are not counted.
        viewModel.notifications.forEach {
            with(it) {
                if (type == "order") {
                    map[type] = (map[type] ?: 0) + 1
                } else if (type == "event") {
                    map[eventType] = (map[eventType] ?: 0) + 1
                }
            }
        }

        // items is non-null only when the arguments carried filters, so previously chosen filters
        // come back as checked.
        if (viewModel.items != null) viewModel.items?.let { viewModel.selectedFilters = it }
        viewModel.filterLiveData.value = map

        binding.applyBtn.setPressScaleTouchListener()
        binding.applyBtn.setOnClickListener {
            viewModel.launch(block = ApplyFiltersLaunch(viewModel))
        }

        viewModel.history.add {
            binding.newCheck.isChecked = false
        }

        // Read-state keys are the strings "false" for the new (unread) checkbox and "true" for the
        // viewed one. The checked state is set before the listener is attached, so this initial
        // value does not change selectedFilters.
        binding.newCheck.isChecked = viewModel.selectedFilters.contains("false")
        binding.newCheck.text = StringFormatter.highlightSpan(
            getString(R.string.notifications_new) + "  " + viewModel.unreadCount,
            viewModel.unreadCount,
            R.color.gray_3,
            true
        )

        binding.newCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.selectedFilters.add("false") else viewModel.selectedFilters.remove("false")
        }
        viewModel.history.add {
            binding.viewedCheck.isChecked = false
        }
        binding.viewedCheck.isChecked = viewModel.selectedFilters.contains("true")
        binding.viewedCheck.text = StringFormatter.highlightSpan(
            getString(R.string.notifications_been_read) + "  " + viewModel.readCount,
            viewModel.readCount,
            R.color.gray_3,
            true
        )

        binding.viewedCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.selectedFilters.add("true") else viewModel.selectedFilters.remove("true")
        }

        observeViewModel(viewModel)
        viewModel.filterState.observe(viewLifecycleOwner) {
            binding.typesHeaderTv.setVisible(it.isNotEmpty())
            it.onEachIndexed { index, entry ->
                val binding =
                    NotificaionFilterLineBinding.inflate(layoutInflater, null, false)
                // Human-readable names of the notification types
                val label = when (entry.key) {
                    "blog" -> "Блог"
                    "event" -> "Новости"
                    "order" -> "Статус заказа"
                    "stock" -> "Акции"
                    "discount" -> "Скидки"
                    "information" -> "Информационные"
                    else -> entry.key
                }
                binding.filterCheck.text = StringFormatter.highlightSpan(
                    label + "  " + entry.value,
                    entry.value.toString(),
                    R.color.gray_3,
                    true
                )

                // Restored before the listener is attached, so setting it does not add the key a
                // second time.
                binding.filterCheck.isChecked = viewModel.selectedFilters.contains(entry.key)
                binding.filterCheck.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) viewModel.selectedFilters.add(entry.key.orEmpty()) else viewModel.selectedFilters.remove(entry.key)
                }

                // Registers this row with reset, the same way as the read-state checkboxes.
                viewModel.history.add {
                    binding.filterCheck.isChecked = false
                }

                // Hides the divider under the last row only. For example, with three entries the
                // row at index 2 gives 3 == size.
                if (index + 1 == it.size) binding.divider.setVisible(false)

                // this.binding is the fragment's layout, because the local binding shadows it
                // inside this lambda.
                this.binding.filterListContainer.addView(binding.root)
            }
        }
    }

    override fun onBackPressed() {
        // Without applying, discards the checkbox edits by putting back the snapshot taken in
        // onCreate. After applying, the selection is kept.
        if (!viewModel.isApplying) {
            viewModel.selectedFilters.clear()
            viewModel.selectedFilters.addAll(viewModel.pendingFilters)
        }
        super.onBackPressed()
    }

}
