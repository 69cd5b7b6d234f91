/*
 * Shows pharmacies on two ViewPager pages, favorites at position 0 and nearest at position 1,
 * under a search bar and a two-button header. onCreate restores the filter from session storage,
 * publishes whether it is enabled and starts the first load. onViewCreated builds both pages from
 * one layout, wires adapters, refresh and paging listeners, and observes the view model. The
 * filter's enabled flag picks the visible page and the header constraint set, list emissions fill
 * the adapters (null means skeleton rows), and phone calls wait on a permission launcher while
 * viewModel.phoneToCall holds the number.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.dratevik.app.R
import ru.dratevik.app.common.network.graph.PharmacyDetailsData
import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationTopPadding
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.eventbus.Event
import ru.dratevik.app.common.eventbus.EventType
import ru.dratevik.app.common.storage.session.getSessionValue
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.databinding.FragmentListMyPharmacyBinding
import ru.dratevik.app.other.pharmacies.listmypharmacy.adapters.PharmaciesListAdapter
import ru.dratevik.app.other.pharmacies.listmypharmacy.adapters.PharmaciesPagerAdapter
import ru.dratevik.app.other.pharmacies.model.PharmaciesFilterUtils

/**
 * The binding is inflated through FragmentListMyPharmacyBinding::inflate, given to the base class,
 * and is read as binding from onViewCreated onward.
 */
@AndroidEntryPoint
class ListMyPharmacyFragment :
    Hilt_ListMyPharmacyFragment<FragmentListMyPharmacyBinding>(FragmentListMyPharmacyBinding::inflate) {

    /**
     * Because viewModels() scopes the view model to this fragment, filter, pager and phoneToCall
     * outlive a rebuilt view.
     */
    val viewModel: ListMyPharmacyViewModel by viewModels()

    /**
     * Assigned in onViewCreated, so before that callPhoneWithPermissionCheck's launch call is
     * skipped by the safe call.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Mirrors filterEnabledLive, and animateSearchTransition reads it to choose header constraints
     * and which button looks active.
     */
    private var showFavoriteTab = false

    //region favorite view pager tab
    private var favoriteEmptyLayout: LinearLayout? = null
    /**
     * These page views are kept in fields because observers and callbacks registered later update
     * them after onViewCreated returns.
     */
    private var favoriteRefreshLayout: SwipeRefreshLayout? = null
    private var favoriteRecyclerView: RecyclerView? = null
    var favoriteAdapter: PharmaciesListAdapter? = null
    //endregion

    //region nearest view pager tab
    private var nearestEmptyLayout: LinearLayout? = null
    /**
     * Same role as the favorite fields, for the page at pager position 1.
     */
    private var nearestRefreshLayout: SwipeRefreshLayout? = null
    private var nearestRecyclerView: RecyclerView? = null
    var nearestAdapter: PharmaciesListAdapter? = null
    //endregion


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any result under this key forces a network reload, and the bundle contents are ignored.
        setFragmentResultListener("LOGIN_RESULT") { _, _ ->
            viewModel.loadPharmacies(isLoadFromNetwork = true)
        }

        // Восстанавливаем фильтр из сессии или создаём новый.
        val nearestPager = viewModel.pager
        // The session value is cast to a nullable filter. When it is absent, a new filter is
        // built, so viewModel.filter is non-null from here on, which the !! calls rely on.
        val filterUtils = viewModel.sessionData.getSessionValue() as PharmaciesFilterUtils?
            ?: PharmaciesFilterUtils(viewModel.stringProvider)
        viewModel.filter = filterUtils
        // The nearest pager restarts at page 1 on every creation.
        nearestPager.page = 1
        // An enabled filter collects its selected keys, and otherwise the pending keys are
        // collected.
        if (viewModel.filter!!.enabled) {
            viewModel.filter!!.collectSelectedKeys()
        } else {
            nearestPager.page = 1
            viewModel.filter!!.collectPendingKeys()
        }
        (viewModel.filterEnabledLive as MutableLiveData<Boolean>).value = viewModel.filter?.enabled == true
        // The first load is not forced from the network, while the login result above does force
        // it.
        viewModel.loadPharmacies(false)
    }

    override fun onStart() {
        super.onStart()

        // onStart runs on each return to the foreground, so the header layout is reapplied every
        // time.
        setUiBar(MyPharmacyListUiBar)
        animateSearchTransition()

        // The LOADING_PICKUP_FRAGMENT_FINISH event is sent on the view model's event bus on every
        // start.
        val event = Event(EventType.LOADING_PICKUP_FRAGMENT_FINISH)
        viewModel.eventBus.sendEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // region Tabs
        favoriteConstraints.clone(view.findViewById<ConstraintLayout>(R.id.search_list_tap))
        // favoriteConstraints copies the header as inflated, and nearestConstraints loads the
        // alternate layout. animateSearchTransition swaps between these two sets.
        nearestConstraints.load(
            requireContext(), R.layout.tab_loayout_pharmacies_off
        )
        // endregion

        // region Tab content
        val inflater = LayoutInflater.from(context)
        // Both pages inflate the same layout with no parent, so they share view IDs, and each
        // lookup below goes through its own page root.
        val nearestPharmacyLayout = inflater.inflate(R.layout.fragment_list_base, null)
        val favoritePharmacyLayout = inflater.inflate(R.layout.fragment_list_base, null)

        // region Empty View
        nearestEmptyLayout = nearestPharmacyLayout.findViewById(R.id.ll_empty_text_view)
        nearestEmptyLayout?.setVisible(false)
        // endregion

        // region Initialize RecyclerView and SwipeRefreshLayout
        nearestRefreshLayout = nearestPharmacyLayout.findViewById(R.id.swipe_refresh_layout)
        nearestRecyclerView = nearestPharmacyLayout.findViewById(R.id.recycler_view)
        nearestRecyclerView?.layoutManager = LinearLayoutManager(context)
        // setHasFixedSize tells the RecyclerView that data changes do not resize the list view
        // itself.
        nearestRecyclerView?.setHasFixedSize(true)
        nearestRecyclerView?.addItemDecoration(requireContext().getItemDecorationTopPadding())

        // Each swipe builds a new RefreshListener for this fragment and calls its onRefresh.
        nearestRefreshLayout?.setOnRefreshListener {
            RefreshListener(this@ListMyPharmacyFragment).onRefresh()
        }

        nearestRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The count of attached children, the total item count and the first visible
                // position are read to detect the end of the list.
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = lm.childCount
                val totalItemCount = lm.itemCount
                val firstVisibleItem = lm.findFirstVisibleItemPosition()

                with(viewModel) {
                    // Loading continues only on downward scroll, with a non-empty list, no load in
                    // flight, and itemCount below totalPages once the end is visible. Example: 6
                    // children plus first position 14 is 20, which reaches itemCount 20.
                    if (dy > 0 && nearestPharmacies.isNotEmpty() && !isLoadingNearest && totalItemCount < totalPages && visibleItemCount + firstVisibleItem >= totalItemCount) {
                        visibleLoading()
                        // The flag is set before the load so that later scroll events do not start
                        // a second request while it stays true.
                        isLoadingNearest = true
                        loadPharmacies(false)
                    }
                }
            }
        })

        // Toggling a favorite goes to updateIconFavorite. A row click asks for details by pharmacy
        // ID (empty if null) and favorite flag, and the answer arrives through pharmacyInfoFlow.
        nearestAdapter = PharmaciesListAdapter(
            viewModel::updateIconFavorite,
            { item, _ -> viewModel.getPharmacyInfo(item.pharmacyID.orEmpty(), item.isFavorite) }
        )
        nearestRecyclerView?.adapter = nearestAdapter
        // endregion

        // region Empty View
        favoriteEmptyLayout = favoritePharmacyLayout.findViewById(R.id.ll_empty_text_view)
        // endregion

        // region Initialize RecyclerView and SwipeRefreshLayout
        favoriteRefreshLayout = favoritePharmacyLayout.findViewById(R.id.swipe_refresh_layout)
        favoriteRecyclerView = favoritePharmacyLayout.findViewById(R.id.recycler_view)
        favoriteRecyclerView?.layoutManager = LinearLayoutManager(context)
        favoriteRecyclerView?.setHasFixedSize(true)
        favoriteRecyclerView?.addItemDecoration(requireContext().getItemDecorationTopPadding())

        favoriteRefreshLayout?.setOnRefreshListener {
            RefreshListener(this@ListMyPharmacyFragment).onRefresh()
        }

        // Built with the same callbacks as the nearest adapter, so clicks behave the same on both
        // pages.
        favoriteAdapter = PharmaciesListAdapter(
            viewModel::updateIconFavorite,
            { item, _ -> viewModel.getPharmacyInfo(item.pharmacyID.orEmpty(), item.isFavorite) }
        )

        favoriteRecyclerView?.adapter = favoriteAdapter
        //endregion

        val pagerAdapter = PharmaciesPagerAdapter(
            arrayOf(favoritePharmacyLayout, nearestPharmacyLayout)
        )

        // endregion

        binding.searchListTap.favoritesButton.setOnClickListener {
            // Each click builds a ListMyPharmacyClickListener with this fragment and the code 3,
            // and passes it the clicked view.
            ListMyPharmacyClickListener(this, 3).onClick(it)
        }

        binding.searchListTap.mapButton.setOnClickListener {
            // The map button is handled the same way, with code 4.
            ListMyPharmacyClickListener(this, 4).onClick(it)
        }

        //region Initialize ViewPager
        binding.listViewPager.adapter = pagerAdapter
        // The array order given to the pager adapter makes position 0 favorites and position 1
        // nearest, and the page-change listener reacts to user swipes.
        binding.listViewPager.addOnPageChangeListener(listViewPagerOnPageChangeListener)
        //endregion

        //region Initialize SearchBar
        binding.searchList.searchPharmacy.setOnFocusChangeListener { _, hasFocus ->
            with(viewModel) {
                // Focus opens search only when the selected filter text has at least 3 characters:
                // "abc" opens it, "ab" does not, and a null filter counts as empty.
                if (hasFocus && filter?.getSelectedFilter().orEmpty().length >= 3) {
                    openSearch()
                }

                // When focus is lost, the keyboard is hidden using the search field's window
                // token.
                if (!hasFocus) {
                    val inputMethodManager =
                        requireContext().getSystemService(InputMethodManager::class.java)
                    inputMethodManager?.hideSoftInputFromWindow(
                        binding.searchList.searchPharmacy.windowToken, 0
                    )
                }
            }
        }

        binding.searchList.searchPharmacy.setOnClickListener {
            // A direct tap opens search whatever the text length.
            viewModel.openSearch()
        }

        binding.searchList.searchCardView.setOnClickListener {
            viewModel.openSearch()
        }

        binding.searchList.searchClear.setOnClickListener {
            // Clearing the search goes through the click listener with code 2.
            ListMyPharmacyClickListener(this, 2).onClick(it)
        }
        //endregion

        //region Observe ViewModel
        observeViewModel(viewModel)
        // endregion

        // Переключает вкладку в зависимости от фильтра.
        viewModel.filterEnabledLive.observe(viewLifecycleOwner) { isUseFilter ->
            showFavoriteTab = isUseFilter

            // An enabled filter shows the favorites page (0), and otherwise the nearest page (1).
            // Setting currentItem also fires onPageSelected when the page changes.
            binding.listViewPager.currentItem = if (isUseFilter) 0 else 1

            animateSearchTransition()
        }

        // сработает при получении списка ближайших аптек.
        viewModel.nearestPharmaciesLive.observe(viewLifecycleOwner) { pharmacyListItems ->
            if (pharmacyListItems != null) {
                // A non-null list replaces the adapter data, and the empty view appears only when
                // the list is empty.
                nearestAdapter?.setData(pharmacyListItems)
                showEmptyState(
                    isShow = pharmacyListItems.isEmpty(), isFavoriteTab = false
                )
            } else {
                // A null emission means loading, so skeleton placeholder rows are shown and the
                // empty view stays hidden.
                nearestAdapter?.let { it.showSkeletonItems(it.skeletonItems) }

                showEmptyState(
                    isShow = false, isFavoriteTab = false
                )
            }

            // Both spinners stop on any emission, not only the nearest one.
            favoriteRefreshLayout?.isRefreshing = false
            nearestRefreshLayout?.isRefreshing = false
        }

        // сработает при получении списка избранных аптек.
        viewModel.favoritePharmaciesLive.observe(viewLifecycleOwner) { pharmacyListItems ->
            if (pharmacyListItems != null) {
                // Favorites follow the same rule as nearest: data with an empty view when empty,
                // or skeleton rows for null.
                favoriteAdapter?.setData(pharmacyListItems)

                showEmptyState(
                    isShow = pharmacyListItems.isEmpty(), isFavoriteTab = true
                )
            } else {
                favoriteAdapter?.let { it.showSkeletonItems(it.skeletonItems) }

                showEmptyState(
                    isShow = false, isFavoriteTab = true
                )
            }

            favoriteRefreshLayout?.isRefreshing = false
            nearestRefreshLayout?.isRefreshing = false
        }

        // Only the nearest spinner follows showLoading, and a null value is treated as false.
        viewModel.showLoading.launchWhenCreated(viewLifecycleOwner) { isShow ->
            nearestRefreshLayout?.isRefreshing = isShow ?: false
        }

        // The favorite spinner follows its own flow, again with null treated as false.
        viewModel.showFavoriteLoading.launchWhenCreated(viewLifecycleOwner) { isShow ->
            favoriteRefreshLayout?.isRefreshing = isShow ?: false
        }

        // Обновляем текст SearchBar.
        viewModel.filter!!.getSelectedFilter().let {
            // The filter is non-null here because onCreate set it. The clear button shows only for
            // non-empty text.
            binding.searchList.searchPharmacy.setText(it)

            binding.searchList.searchClear.setVisible(it.isNotEmpty())
        }

        // The first nearest row whose pharmacy ID matches is redrawn, skeleton rows never match,
        // and a result of -1 does nothing.
        viewModel.favoriteUpdatedIdLive.observe(viewLifecycleOwner) { updatedId ->
            nearestAdapter?.let { adapter ->
                val position = adapter.currentList.indexOfFirst {
                    // The type check comes first, so only pharmacy item rows are compared by ID.
                    it is PharmaciesListAdapter.PharmaciesItemsAdapter.PharmaciesItems && it.item?.pharmacyID == updatedId
                }
                if (position >= 0) adapter.notifyItemChanged(position)
            }
        }

        // Null values from the flow are ignored, and each details value opens the dialog.
        viewModel.pharmacyInfoFlow.launchWhenCreated(viewLifecycleOwner) {
            it?.let { pharmacyInfo ->
                openDialog(pharmacyInfo)
            }
        }

        // Only a granted CALL_PHONE entry calls the stored number, and callPhone checks the
        // permission again.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            result.forEach { (key, value) ->
                if (key == Manifest.permission.CALL_PHONE && value)
                    viewModel.phoneToCall?.let {
                        callPhone(it)
                    }
            }
        }
    }

    /**
     * Filled by clone in onViewCreated, which runs before onStart's first animateSearchTransition
     * applies it.
     */
    private val favoriteConstraints = ConstraintSet()

    private val nearestConstraints = ConstraintSet()

    //region Tabs
    private fun updateTabButtonColors(
        leftTabButton: MaterialButton, rightTabButton: MaterialButton
    ) {
        // The button passed as leftTabButton gets the active look, with black text and an orange
        // icon, and the other gets white text and a white icon. Callers pass whichever button
        // matches the shown page.
        leftTabButton.setTextColor(requireContext().getColor(R.color.black))
        leftTabButton.iconTint = ColorStateList.valueOf(requireContext().getColor(R.color.orange))

        rightTabButton.setTextColor(requireContext().getColor(R.color.white))
        rightTabButton.iconTint = ColorStateList.valueOf(requireContext().getColor(R.color.white))
    }

    private fun animateSearchTransition() {
        TransitionManager.beginDelayedTransition(
            binding.searchListTap.root, null
        )
        // The favorites branch starts an AutoTransition and applies the cloned header constraints.
        // The other branch applies the loaded alternate set.
        if (showFavoriteTab) {
            TransitionManager.beginDelayedTransition(
                binding.searchListTap.root, AutoTransition()
            )
            favoriteConstraints.applyTo(binding.searchListTap.root)

            // Colors change after 200 ms, and the view check skips the update if the fragment view
            // was destroyed in the meantime.
            binding.searchListTap.root.postDelayed(
                {
                    if (view != null) updateTabButtonColors(
                        leftTabButton = binding.searchListTap.favoritesButton,
                        rightTabButton = binding.searchListTap.mapButton
                    )
                }, 200L
            )
        } else {
            nearestConstraints.applyTo(binding.searchListTap.root)
            binding.searchListTap.root.postDelayed(
                {
                    if (view != null) updateTabButtonColors(
                        leftTabButton = binding.searchListTap.mapButton,
                        rightTabButton = binding.searchListTap.favoritesButton
                    )
                }, 200L
            )
        }
    }

    /**
     * Showing one page's empty view always hides the other's. So if favorites are empty and
     * nearest then has items, both end up hidden.
     */
    private fun showEmptyState(isShow: Boolean, isFavoriteTab: Boolean) {
        if (isShow) {
            if (isFavoriteTab) {
                favoriteEmptyLayout?.setVisible(true)
                nearestEmptyLayout?.setVisible(false)
            } else {
                nearestEmptyLayout?.setVisible(true)
                favoriteEmptyLayout?.setVisible(false)
            }
        } else {
            favoriteEmptyLayout?.setVisible(false)
            nearestEmptyLayout?.setVisible(false)
        }
    }

    fun callPhone(phone: String) {
        // A device without telephony shows a message. With telephony but no granted permission,
        // the method returns without action, and otherwise it dials with ACTION_CALL and a tel:
        // URI.
        if (requireActivity().packageManager.hasSystemFeature(
                PackageManager.FEATURE_TELEPHONY
            )
        ) {
            // проверяем разрешение на осуществление звонка.
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            requireActivity().startActivity(
                Intent(Intent.ACTION_CALL, "tel:$phone".toUri())
            )
        } else {
            showMessageResId(R.string.impossible_to_make_phone_call)
        }
    }

    // Звонит сразу, если разрешение есть, иначе запоминает номер и запрашивает разрешение.
    fun callPhoneWithPermissionCheck(phone: String) {
        // The number is kept in the view model so that the permission callback can read it after
        // the system dialog closes.
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            callPhone(phone)
        } else {
            viewModel.phoneToCall = phone
            permissionLauncher?.launch(arrayOf(Manifest.permission.CALL_PHONE))
        }
    }

    private fun openDialog(pharmacyInfo: PharmacyDetailsData) {
        // Details are passed to a ListMyPharmacyActions built with this fragment and code 0.
        ListMyPharmacyActions(this, 0).invoke(pharmacyInfo)
    }

    /**
     * Only onPageSelected does work, and the scroll callbacks are left empty.
     */
    private val listViewPagerOnPageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // The view model gets the selected position, then a result goes on the activity's
            // fragment manager, so only listeners registered there receive it.
            viewModel.selectTab(position)

            // передаем результат фрагменту для изменения иконки.
            requireActivity().supportFragmentManager.setFragmentResult(
                "REFRESH_ICON_RESULT", bundleOf().apply {
                    putBoolean("IS_REFRESH_ICON", true)
                }
            )

            // The header is redrawn from showFavoriteTab, which only the filterEnabledLive
            // observer changes.
            animateSearchTransition()
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    // endregion
}
