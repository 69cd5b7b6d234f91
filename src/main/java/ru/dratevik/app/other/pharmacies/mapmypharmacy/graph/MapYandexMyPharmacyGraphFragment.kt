/*
 * Shows pharmacies on a Yandex MapKit map, with a search bar that switches between an expanded and
 * a collapsed tab layout. onViewCreated wires the views, registers the call-permission launcher
 * and subscribes to view model streams; their values refresh the map data, the search text, the
 * selected pharmacy and the camera bounds, and open the detail dialog. onStart, which runs after
 * onViewCreated, relies on the views found there for the layout animation. A pin tap either zooms
 * into a cluster or hands the pin to the view model, and the dialog opens whenever
 * pharmacyInfoFlow emits. The dialog's favorite, show-on-map and call actions call back into this
 * fragment; a call may first wait on a runtime CALL_PHONE request, with the pending value held in
 * the view model.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.graph

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.yandex.mapkit.geometry.Point
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Inject
import ru.dratevik.app.R
import ru.dratevik.app.common.android.lib.mapkit.ClusterData
import ru.dratevik.app.common.android.lib.mapkit.PinData
import ru.dratevik.app.common.android.ui.flow.collectFlow
import ru.dratevik.app.common.android.ui.flow.collectLatestFlow
import ru.dratevik.app.common.android.ui.view.showIf
import ru.dratevik.app.common.eventbus.Event
import ru.dratevik.app.common.eventbus.EventType
import ru.dratevik.app.common.eventbus.FlowEventBus
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.databinding.FragmentMapYandexMyPharmacyBinding
import ru.dratevik.app.other.pharmacies.mapmypharmacy.MyPharmacyMapUiBar

/**
 * Hilt-injected fragment whose base class inflates FragmentMapYandexMyPharmacyBinding and is given
 * the injected gpsSensorHelper through an override.
 */
@AndroidEntryPoint
class MapYandexMyPharmacyGraphFragment :
    Hilt_MapYandexMyPharmacyGraphFragment<FragmentMapYandexMyPharmacyBinding>(
        FragmentMapYandexMyPharmacyBinding::inflate
    ) {

    override fun onPinClicked(pinData: PinData, where: Point) {
        if (pinData is ClusterData) {
            // a cluster zooms the camera in by one step around its current target
            val target = mapView!!.map.cameraPosition.target
            moveCamera(target, mapView!!.map.cameraPosition.zoom + 1)
        } else {
            // Plain pins go to the view model; this fragment opens the detail dialog only when
            // pharmacyInfoFlow emits, not directly from here.
            viewModel.getPharmacyInfo(pinData)
        }
    }

    /**
     * Scoped to this fragment, so the pending pharmacyId and the delivery fields outlive a
     * configuration change along with it.
     */
    val viewModel: MapYandexMyPharmacyGraphViewModel by viewModels()

    @Inject
    override lateinit var gpsSensorHelper: Lazy<GpsSensorHelper>

    /**
     * Found in onViewCreated; animateSearchTransition dereferences it with !!, so it must be set
     * before onStart.
     */
    private var searchMapTapLayout: ConstraintLayout? = null
    private var mapAllButton: MaterialButton? = null
    private var favoritesButton: MaterialButton? = null
    /**
     * Chooses which constraint set animateSearchTransition applies: true applies toMapExpanded,
     * false applies toMapCollapsed.
     */
    private var animateTransition = false
    /**
     * Filled in onViewCreated: the expanded set copies the inflated layout's constraints, the
     * collapsed set is read from a separate layout resource.
     */
    private val toMapExpanded = ConstraintSet()
    private val toMapCollapsed = ConstraintSet()
    @Inject
    lateinit var userSettingsHelper: IUserSettingsHelper
    /**
     * Added to the map in every onStart.
     */
    private val cameraListener: MapCameraListener = MapCameraListener(this)
    /**
     * Registered in onViewCreated, before the fragment is started, as the Activity Result API
     * requires.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    override fun onStart() {
        super.onStart()
        setUi(MyPharmacyMapUiBar)
        binding!!.includeMap.mapView.map.addCameraListener(cameraListener)
        animateSearchTransition()
        val model = viewModel
        val event = Event(EventType.LOADING_PICKUP_FRAGMENT_FINISH)
        (model.eventBus as FlowEventBus).publish(model.viewModelScope, event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map must be set up first, because mapView is posted to further down.
        initMap(view)
        val includeSearch = view.findViewById<FrameLayout>(R.id.include_search_pharmacy)
        val searchEditText = includeSearch.findViewById<EditText>(R.id.search_pharmacy)
        val searchCardView = includeSearch.findViewById<CardView>(R.id.search_card_view)
        val searchClear = includeSearch.findViewById<ImageView>(R.id.search_clear)
        searchMapTapLayout = view.findViewById(R.id.search_map_tap)
        // Cloning has to happen before any applyTo; otherwise both sets would apply empty
        // constraints.
        toMapExpanded.clone(searchMapTapLayout)
        toMapCollapsed.clone(context, R.layout.tab_loayout_pharmacies_off)
        favoritesButton = searchMapTapLayout?.findViewById(R.id.button_to_favorits)
        mapAllButton = searchMapTapLayout?.findViewById(R.id.button_to_map_all)
        mapAllButton?.setOnClickListener {
            switchSearchState()
        }
        favoritesButton?.setOnClickListener {
            switchSearchState()
        }
        searchCardView.setCardBackgroundColor(Color.WHITE)
        searchCardView.cardElevation = 10f
        searchEditText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                // Only gaining focus switches the state; losing focus is ignored.
                if (hasFocus) {
                    switchSearchState()
                }
            }
        }
        searchEditText.setOnClickListener {
            switchSearchState()
        }
        searchCardView.setOnClickListener {
            switchSearchState()
        }
        searchClear.setOnClickListener {
            // Only the view model's query is reset here; the field's text and clear icon change
            // through setQueryString when loadingLiveData emits.
            viewModel.updateSearchQuery("")
        }
        mapView?.post(MapFragmentRunnable(this, 0))
        collectEvents(viewModel)
        viewModel.pharmacies.collectFlow(viewLifecycleOwner) { pharmacyList ->
            refreshData(pharmacyList)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loadingString: String ->
            setQueryString(
                loadingString
            )
        }
        viewModel.selectedPharmacyData.observe(viewLifecycleOwner) { artifactPharmacyInfo ->
            selectPharmacy(
                artifactPharmacyInfo
            )
        }
        viewModel.pharmacyInfoFlow.collectFlow(viewLifecycleOwner) { pharmacyBaseData ->
            openDialog(
                pharmacyBaseData
            )
        }
        viewModel.regionCoordinates.collectLatestFlow(viewLifecycleOwner) { pharmacyMapBoundaries ->
            setCameraBoundaries(
                pharmacyMapBoundaries
            )
        }
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            val allGranted = result.values.all { it }
            if (allGranted) {
                // The pending value set in callClick is used once and then cleared; after a denial
                // it stays in the view model.
                viewModel.pharmacyId?.let {
                    dialPhone(it)
                    viewModel.pharmacyId = null
                }
            } else {
                showMessage(R.string.permission_denied_with_mock)
            }
        }
        // With no activity or no FILTERS_LIST extra, an empty list is applied.
        viewModel.applyFilters(
            activity?.intent?.getStringArrayListExtra("FILTERS_LIST") ?: arrayListOf()
        )
    }

    private fun openDialog(pharmacyBaseData: PharmacyBaseData) {
        val pharmacyDestination = MyPharmacyHealthDestination(
            pharmacyBaseData.address
        )
        // Builds the dialog header from the name, the work type at the pharmacy's coordinates, the
        // distance to that point and the today and tomorrow working hours.
        val pharmacyTitle = ChemistTitleFactory.buildText(
            location = pharmacyBaseData.name,
            workType = getWorkTypeByCoordinates(pharmacyBaseData.latitude, pharmacyBaseData.longitude),
            distance = LocationUtils.calculateDistanceString(
                AppPoint(
                    pharmacyBaseData.latitude,
                    pharmacyBaseData.longitude
                )
            ),
            workingHoursEnabled = pharmacyBaseData.shortWorkingHoursEnabled,
            todayWorkingHours = pharmacyBaseData.shortWorkingHours,
            todayWorkingHoursDescription = pharmacyBaseData.shortWorkingHoursDescription,
            tomorrowWorkingHours = pharmacyBaseData.shortWorkingHoursTomorrow,
            tomorrowWorkingHoursDescription = pharmacyBaseData.shortWorkingHoursTomorrowDescription,
            context = requireContext()
        )
        val trade = viewModel.pharmacyTradeParams
        // Delivery is offered only when sales is true and at least one of the four trade delivery
        // times is set. For example, sales=true with only thirdDeliveryTime set gives true, and
        // sales=false gives false whatever the times are. The times and costs shown in the dialog
        // are read from the view model, not from trade.
        showDialog(MapChemistDetailDialogFragment.newInstance(
                authorized = userSettingsHelper.isAuthorized,
                favorite = pharmacyBaseData.favoritesEnabled,
                tradeParams = trade,
                title = pharmacyTitle,
                phone = pharmacyBaseData.phone,
                timetable = viewModel.pharmacyTimetable,
                firstDeliveryTime = viewModel.firstDeliveryTime,
                firstDeliveryCost = viewModel.firstDeliveryCost,
                secondDeliveryTime = viewModel.secondDeliveryTime,
                secondDeliveryCost = viewModel.secondDeliveryCost,
                thirdDeliveryTime = viewModel.thirdDeliveryTime,
                thirdDeliveryCost = viewModel.thirdDeliveryCost,
                fourthDeliveryTime = viewModel.fourthDeliveryTime,
                fourthDeliveryCost = viewModel.fourthDeliveryCost,
                delivery = trade.sales && (trade.firstDeliveryTime != null || trade.secondDeliveryTime != null || trade.thirdDeliveryTime != null || trade.fourthDeliveryTime != null),
                pharmacyDestination = pharmacyDestination,
                clickListener = ::updateFavorite,
                openMapListener = {
                    moveCamera(
                        Point(
                            pharmacyBaseData.latitude,
                            pharmacyBaseData.longitude
                        ), 18f
                    )
                },
                callListener = ::callClick
            ))
    }

    /**
     * Dials at once when CALL_PHONE is already granted; otherwise it stores the value in the view
     * model and asks for the permission, and the launcher callback in onViewCreated finishes the
     * call.
     */
    private fun callClick(pharmacyId: String) {
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            dialPhone(pharmacyId)
        } else {
            viewModel.pharmacyId = pharmacyId
            permissionLauncher?.launch(
                arrayOf(Manifest.permission.CALL_PHONE)
            )
        }
    }

    /**
     * The pharmacyId value is placed after tel: in an ACTION_CALL intent. Devices without
     * telephony get a message, and a missing permission ends the call silently.
     */
    private fun dialPhone(pharmacyId: String) {
        if (requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            if (ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                requireActivity().startActivity(
                    Intent(
                        Intent.ACTION_CALL,
                        Uri.parse("tel:$pharmacyId")
                    )
                )
            }
        } else {
            showMessage(R.string.impossible_to_make_phone_call)
        }
    }

    private fun updateFavorite(artifactId: String, favorite: Boolean) {
        // The drawable is updated only from the view model's callback, with the favorite value
        // that was requested.
        viewModel.updateIconFavorite(artifactId, favorite) {
            setFavoriteDrawable(favorite)
        }
    }

    private fun animateSearchTransition() {
        // Begins a delayed transition on the tab layout, so the constraint change applied below is
        // animated rather than instant.
        TransitionManager.beginDelayedTransition(searchMapTapLayout!!, null)
        val dataLayoutVisibility = animateTransition
        if (dataLayoutVisibility) {
            TransitionManager.beginDelayedTransition(searchMapTapLayout!!, AutoTransition())
            toMapExpanded.applyTo(searchMapTapLayout)
            // Each branch posts a MapFragmentRunnable with its own code after 200 ms, once the
            // transition has had time to start.
            mapAllButton?.postDelayed(MapFragmentRunnable(this, 2), 200L)
        } else {
            toMapCollapsed.applyTo(searchMapTapLayout)
            mapAllButton?.postDelayed(MapFragmentRunnable(this, 3), 200L)
        }
    }

    private fun setQueryString(loadingString: String) {
        val queryField = binding!!.includeSearchPharmacy.searchPharmacy
        queryField.setText(loadingString)
        // The clear icon is visible only while the query text is non-empty.
        binding!!.includeSearchPharmacy.searchClear.showIf(loadingString.isNotEmpty())
    }

    companion object {
        /**
         * Takes the buttons and a Hilt fragment context explicitly, so callers outside an instance
         * can use it. The map-all button gets black text with an orange icon, and the favorites
         * button gets white text and a white icon.
         */
        fun tintButtons(
            mapAllButton: MaterialButton?,
            favoritesButton: MaterialButton?, context: FragmentContextWrapper
        ) {
            mapAllButton?.setTextColor(context.getColor(R.color.black))
            mapAllButton?.iconTint = ColorStateList.valueOf(context.getColor(R.color.orange))
            favoritesButton?.setTextColor(context.getColor(R.color.white))
            favoritesButton?.iconTint = ColorStateList.valueOf(context.getColor(R.color.white))
        }
    }
}
