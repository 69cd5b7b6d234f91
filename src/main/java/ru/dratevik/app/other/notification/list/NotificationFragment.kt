/*
 * Shows the notification list and routes its events. onCreate asks the view model to load data
 * once per fragment instance. Each new view then attaches the toolbar menu, the swipe helper, a
 * scroll listener, a divider and the injected adapter before collecting the view model's flows.
 * Those flows fill the adapter, open order details, hand links to the activity's deep-link
 * handling, or go to NotificationNavigationListener, while filter results set under
 * "DEFAULT_RESULT_KEY" return through resultArgs to the view model.
 */
package ru.dratevik.app.other.notification.list

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.SimpleToolBarAndBackBar
import ru.dratevik.app.common.android.ui.view.recyclerview.PaddingBetweenDrawableItemDecoration
import ru.dratevik.app.databinding.FragmentNotificationBinding
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.main.MainActivityReDesignViewModel
import ru.dratevik.app.main.uri.toUriFields
import ru.dratevik.app.other.notification.filters.NotificationAdapter
import ru.dratevik.app.other.notification.filters.NotificationFilterResultParams
import timber.log.Timber

class NotificationFragment :
    Hilt_NotificationFragment<FragmentNotificationBinding>(FragmentNotificationBinding::inflate) {

    val viewModel by viewModels<NotificationViewModel>()

    /**
     * dagger.Lazy returns the same instance on every get(), so the RecyclerView, submitList and
     * the swipe callback all work on one adapter.
     */
    @Inject
    lateinit var adapter: dagger.Lazy<NotificationAdapter>

    /**
     * Built once per fragment; attachToRecyclerView in onViewCreated moves it onto each new view's
     * RecyclerView.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(NotificationItemTouchHelperCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so coming back from the back stack with a
        // new view does not start another load here.
        viewModel.loadData()
    }

    override fun onStart() {
        super.onStart()
        setUiBar(
            SimpleToolBarAndBackBar(
                R.string.title_notifications,
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered against viewLifecycleOwner at STARTED, so the menu is shown only while the
        // view is started and the provider is dropped together with the view.
        requireActivity().addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.notifications_menu, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                val iconResId =
                    if (filtersApplied) R.drawable.ic_view_filter_set else R.drawable.ic_view_filter
                menu.findItem(R.id.menu_filter)?.setIcon(iconResId)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.menu_settings -> {
                        viewModel.onOpenSettings()
                    }

                    R.id.menu_filter -> {
                        viewModel.onOpenFilters()
                    }
                }
                // false is returned even for handled items, so the selection is never reported as
                // consumed and other menu handlers may still receive it.
                return false
            }

        }, viewLifecycleOwner, Lifecycle.State.STARTED)

        itemTouchHelper.attachToRecyclerView(binding.notificationsRecyclerView)

        // The cast requires the layout to give this RecyclerView a LinearLayoutManager; any other
        // manager, or none, throws here.
        binding.notificationsRecyclerView.addOnScrollListener(
            viewModel.getOnScrollListener(
                binding.notificationsRecyclerView.layoutManager as LinearLayoutManager
            )
        )

        resources.getDrawable(R.drawable.decoration_divider, null)?.let {
            PaddingBetweenDrawableItemDecoration(it).let { decoration ->
                binding.notificationsRecyclerView.addItemDecoration(decoration)
            }
        }

        binding.notificationsRecyclerView.adapter = adapter.get()

        collectFlowOnce(viewModel.notifications, adapter.get()::submitList)

        observeViewModel(viewModel)

        collectFlow(viewModel.orderDetails) { order ->
            findNavController().navigate(
                R.id.orderDetailsFragment,
                bundleOf(
                    "NAV_ARGUMENTS" to order
                )
            )
        }

        collectFlow(viewModel.settings, NotificationNavigationListener(this, 0))
        collectFlow(viewModel.discounts, NotificationNavigationListener(this, 1))
        collectFlow(viewModel.promos, NotificationNavigationListener(this, 2))

        // Links reach the deep-link handler only when the host is MainActivityReDesign; under any
        // other activity they are dropped.
        collectFlow(viewModel.stocks) { link ->
            (activity as? MainActivityReDesign)?.let {
                // Timber.tag applies only to the next log call, so the debug line below is logged
                // with the link itself as its tag.
                Timber.tag(link)
                Timber.d("GalvenorUrl_LINK_OPEN")
                it.mainViewModel.handleDeepLinks(
                    Uri.parse(link).toUriFields(),
                    false
                )
            }
        }

        collectFlow(viewModel.isLoading, NotificationNavigationListener(this, 3))

        // The result listener exists only while this collection runs; null arrives when the result
        // bundle holds no parcelable under "NAV_ARGUMENTS".
        collectFlowOnce(resultArgs, viewModel::setCurrentDataFiltered)

    }

    /**
     * onPrepareMenu reads this each time the menu is prepared to choose between the filter-set
     * icon and the plain filter icon.
     */
    var filtersApplied: Boolean = false

    // Emits the filter parameters returned by the filters screen
    private val resultArgs by object :
        ReadOnlyProperty<Fragment, Flow<NotificationFilterResultParams?>> {
        // getValue runs on every read of resultArgs, so each read yields a new cold flow whose
        // listener exists only while that flow is being collected.
        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): Flow<NotificationFilterResultParams?> = channelFlow {
            thisRef.setFragmentResultListener("DEFAULT_RESULT_KEY") { _, bundle ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // trySend does not suspend inside the listener callback; channelFlow's default
                    // buffer holds results until the collector takes them.
                    trySend(
                        bundle.getParcelable("NAV_ARGUMENTS", NotificationFilterResultParams::class.java)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    trySend(bundle.getParcelable("NAV_ARGUMENTS"))
                }
            }
            // The listener goes when collection stops (the view is destroyed), so a result set
            // meanwhile is kept for the next collector instead of reaching this closed channel.
            awaitClose { thisRef.clearFragmentResultListener("DEFAULT_RESULT_KEY") }
        }
    }

}
