/*
 * Shows pharmacies as pins on a Yandex map, with a search field and a tab panel that switches
 * between two ConstraintSets. onViewCreated looks up the views, wires the zoom and location
 * buttons, and captures both constraint sets. It then subscribes to the view model's streams
 * through MyPharmacyFragmentCallback and registers the permission launcher. onStart applies the
 * current panel state and reports through the view model's event bus that loading is done. The
 * click listener and updateSearchLayout share isSearchExpanded, and the helper callback classes
 * call back into callPhone, reloadMarkerIcon and the public viewModel.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy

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
import android.widget.ImageButton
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
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Inject
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.activivty.baseactivity.BaseActivity
import ru.dratevik.app.common.android.framework.activivty.baseactivity.logActivityStartError
import ru.dratevik.app.common.android.lib.mapkit.PinData
import ru.dratevik.app.common.android.lib.mapkit.ZoomButtonListener
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.eventbus.Event
import ru.dratevik.app.common.eventbus.EventType
import ru.dratevik.app.common.eventbus.FlowEventBus
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.databinding.FragmentMapYandexMyPharmacyBinding

@AndroidEntryPoint
class MapYandexMyPharmacyFragment :
    Hilt_MapYandexMyPharmacyFragment<FragmentMapYandexMyPharmacyBinding>(FragmentMapYandexMyPharmacyBinding::inflate) {
    /**
     * Scoped to this fragment; the helper callback classes reach it through this public property.
     */
    val viewModel: MapYandexMyPharmacyViewModel by viewModels()

    @Inject
    lateinit var injectedLazy: dagger.Lazy<ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManagerBase>

    @Inject
    lateinit var userSettingsHelper5: IUserSettingsHelper

    /**
     * All four views are assigned in onViewCreated; updateSearchLayout dereferences
     * searchTapLayout with !!, so it must not run before then.
     */
    private var searchTapLayout: ConstraintLayout? = null
    private var floatingActionButton: ImageButton? = null
    private var favoritesButton: MaterialButton? = null
    private var mapAllButton: MaterialButton? = null

    /**
     * Starts false, so the first updateSearchLayout in onStart applies the collapsed set; only the
     * mapAllButton click flips it.
     */
    private var isSearchExpanded = false
    private val expandedConstraints = ConstraintSet()
    private val collapsedConstraints = ConstraintSet()

    /**
     * Stays null until onViewCreated registers it; callers use ?., so a request made earlier does
     * nothing.
     */
    var callPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    companion object {
        /**
         * The first button gets black text and an orange icon and the second gets white text and
         * icon, so callers swap the arguments to choose which tab looks selected. Callers cast
         * requireContext() to the Hilt wrapper type, and that cast throws if the context is any
         * other class.
         */
        fun setButtonColors(
            mapAllButton: MaterialButton?,
            favoritesButton: MaterialButton?,
            context: ViewComponentManager.FragmentContextWrapper
        ) {
            mapAllButton?.setTextColor(context.getColor(R.color.black))
            mapAllButton?.iconTint = ColorStateList.valueOf(context.getColor(R.color.orange))
            favoritesButton?.setTextColor(context.getColor(R.color.white))
            favoritesButton?.iconTint = ColorStateList.valueOf(context.getColor(R.color.white))
        }
    }

    /**
     * Acts only on devices with the telephony feature. If the permission is missing it quietly
     * does nothing, and the call is started only when the host is a BaseActivity. A failure to
     * start the activity is logged instead of thrown.
     */
    fun callPhone(number: String) {
        if (requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
            ) {
                val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
                (activity as? BaseActivity<*>)?.let { baseActivity ->
                    try {
                        baseActivity.startActivity(callIntent)
                    } catch (e: Exception) {
                        logActivityStartError(e)
                    }
                }
            }
        } else {
            showMessageResId(R.string.impossible_to_make_phone_call)
        }
    }

    private fun updateSearchLayout() {
        val viewToAnimate = searchTapLayout!!

        // A null transition makes TransitionManager use its default, so the constraint change in
        // either branch is animated.
        TransitionManager.beginDelayedTransition(viewToAnimate, null)

        if (isSearchExpanded) {
            TransitionManager.beginDelayedTransition(viewToAnimate, AutoTransition())

            expandedConstraints.applyTo(searchTapLayout)

            // Recolouring is posted 200 ms later on the button's queue; the lambda reads the
            // fields when it runs, not when it is posted.
            mapAllButton?.postDelayed({
                setButtonColors(
                    mapAllButton,
                    favoritesButton,
                    requireContext() as ViewComponentManager.FragmentContextWrapper
                )
            }, 200L)
        } else {
            // Collapsing restores the label, the white colours and the map icon, as the click
            // listener does when it leaves the expanded state.
            collapsedConstraints.applyTo(searchTapLayout)

            mapAllButton?.postDelayed({
                mapAllButton?.apply {
                    text = getString(R.string.pharmacies_on_map)
                    setTextColor(requireContext().getColor(R.color.white))
                    contentDescription = getString(R.string.pharmacies_on_map)
                    iconTint = ColorStateList.valueOf(requireContext().getColor(R.color.white))
                    icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_pharmacy_only_map)
                }
            }, 200L)
        }
    }

    /**
     * Redraws the pins of the given pharmacy with the favourite or the plain icon.
     */
    fun reloadMarkerIcon(pharmacyId: String, isFavorite: Boolean) {
        // Placemarks are matched by the id of the PinData in their userData; those without a
        // PinData or with another id keep their icon, and each match gets a fresh icon.
        placemarks.filter { (it.userData as? PinData)?.id == pharmacyId }
            .forEach { it.setIcon(pinIconFactory(requireContext(), isFavorite)) }
    }

    /** Favourite-only mode of the pins; the view model's loading flag carries it. */
    var isFavoritesMode = false

    /**
     * Replaces the pins on the map with the received ones (PinData: title and subtitle hold the
     * latitude and longitude text, isVisible the favourite flag).
     */
    fun showPins(pins: List<*>) {
        // Returns without touching anything when there is no map view or map.
        val mapObjects = mapView?.map?.mapObjects ?: return
        // The map objects and the placemarks list are both cleared, so that the list keeps
        // matching what is on the map.
        mapObjects.clear()
        placemarks.clear()
        // Items that are not PinData are dropped. Pins whose text does not parse are skipped:
        // title "55.75" and subtitle "37.62" give Point(55.75, 37.62), while a blank title skips
        // the pin.
        pins.filterIsInstance<PinData>().forEach { pin ->
            val lat = pin.title.toDoubleOrNull() ?: return@forEach
            val long = pin.subtitle.toDoubleOrNull() ?: return@forEach
            mapObjects.addPlacemark().apply {
                geometry = Point(lat, long)
                setIcon(pinIconFactory(requireContext(), pin.isVisible))
                userData = pin
                addTapListener(placemarkTapListener)
                placemarks.add(this)
            }
        }
    }

    /**
     * Follows the favourite-only mode: the tab buttons are recoloured and the pins reloaded.
     */
    fun reloadMarks() {
        // With isFavoritesMode true, mapAllButton gets the black and orange look and
        // favoritesButton the white one; with it false, the roles swap.
        setButtonColors(
            if (isFavoritesMode) mapAllButton else favoritesButton,
            if (isFavoritesMode) favoritesButton else mapAllButton,
            requireContext() as ViewComponentManager.FragmentContextWrapper
        )
    }

    /** Changes the favourite flag of a pharmacy and redraws its pin (UpdateFavoriteCallback). */
    fun updateIconFavorite(pharmacyId: String, isFavorite: Boolean) {
        // A new stateless callback is built on every call.
        UpdateFavoriteCallback(this).invoke(pharmacyId, isFavorite)
    }

    /** Dials, asking for the permission first when needed (CallPhonePermissionCallback). */
    fun checkPermissionAndCall(phone: String) {
        CallPhonePermissionCallback(this).invoke(phone)
    }

    /**
     * Only the pin is forwarded; the tapped point is ignored. The answer comes back through
     * pharmacyInfoEvents, which is subscribed with code 0.
     */
    override fun showPinDetails(pinData: PinData, point: Point) {
        viewModel.getPharmacyInfo(pinData)
    }

    override fun onStart() {
        super.onStart()
        setUiBar(MyPharmacyMapUiBar)

        viewModel.loadFilters()
        // Re-applies the saved expand state on each start, which also brings the layout back to
        // that state after a restart.
        updateSearchLayout()

        val model = viewModel
        val event = Event(EventType.LOADING_PICKUP_FRAGMENT_FINISH)
        // The cast throws if the bus is some other IFlowEventBus implementation; the event is sent
        // in the view model's scope.
        val eventBus: IFlowEventBus = model.flowEventBus
        (eventBus as FlowEventBus).sendEventIn(model.viewModelScope, event)
    }

    /**
     * Used as the filterTitle observer, which is bound to viewLifecycleOwner, so binding exists
     * while it runs. The clear icon shows only for non-empty text.
     */
    private fun setQueryString(query: String) {
        binding!!.includeSearchPharmacy.searchPharmacy.setText(query)
        val searchClear = binding!!.includeSearchPharmacy.searchClear
        searchClear.setVisible(query.isNotEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapView = view.findViewById(R.id.mapview)
        zoomInButton = view.findViewById<ImageButton>(R.id.plus)
        zoomOutButton = view.findViewById<ImageButton>(R.id.minus)
        floatingActionButton = view.findViewById<ImageButton>(R.id.cvMyLocation)

        // One listener class serves all three buttons; only the number passed to it tells them
        // apart.
        zoomOutButton?.setOnClickListener(ZoomButtonListener(this, 2))
        zoomInButton?.setOnClickListener(ZoomButtonListener(this, 0))
        floatingActionButton?.setOnClickListener(ZoomButtonListener(this, 1))

        val mapKit = MapKitFactory.getInstance()
        locationManager = mapKit.createLocationManager()
        // The !! throws if the layout has no view with id mapview.
        userLocationLayer = mapKit.createUserLocationLayer(mapView!!.mapWindow)

        val includeSearchPharmacy: FrameLayout =
            view.findViewById<FrameLayout>(R.id.include_search_pharmacy)!!
        val search = includeSearchPharmacy.findViewById<EditText>(R.id.search_pharmacy)!!
        val searchCardView = includeSearchPharmacy.findViewById<CardView>(R.id.search_card_view)!!
        val searchClear = includeSearchPharmacy.findViewById<ImageView>(R.id.search_clear)!!

        searchTapLayout = view.findViewById(R.id.search_map_tap)

        // Cloned from the live layout before any set is applied, so it holds the state as
        // inflated; the collapsed set is inflated from a separate layout resource.
        expandedConstraints.clone(searchTapLayout)
        collapsedConstraints.clone(context, R.layout.tab_loayout_pharmacies_off)

        favoritesButton = searchTapLayout?.findViewById<MaterialButton>(R.id.button_to_favorits)
        mapAllButton = searchTapLayout?.findViewById<MaterialButton>(R.id.button_to_map_all)

        // Each click styles the button for the state being left, then flips the flag and animates.
        // For example, from collapsed the text is cleared and the home icon set; the flag becomes
        // true, the expanded set is applied, and 200 ms later setButtonColors recolours both
        // buttons.
        mapAllButton?.setOnClickListener {
            if (isSearchExpanded) {
                mapAllButton?.text = getString(R.string.pharmacies_on_map)
                mapAllButton?.setTextColor(requireContext().getColor(R.color.white))
                mapAllButton?.contentDescription = getString(R.string.pharmacies_on_map)
                mapAllButton?.iconTint = ColorStateList.valueOf(requireContext().getColor(R.color.white))
                mapAllButton?.setIconResource(R.drawable.ic_pharmacy_only_map)
            } else {
                mapAllButton?.setTextColor(requireContext().getColor(R.color.black))
                mapAllButton?.iconTint = ColorStateList.valueOf(requireContext().getColor(R.color.orange))
                mapAllButton?.contentDescription = ""
                mapAllButton?.text = ""
                mapAllButton?.setIconResource(R.drawable.ic_home_map_24px)
            }

            isSearchExpanded = !isSearchExpanded
            updateSearchLayout()
        }

        favoritesButton?.setOnClickListener {
            // This only sets the view model's flag; any change to the map comes back through the
            // view model's streams.
            viewModel.setFavoriteOnly(true)
        }

        searchCardView.setCardBackgroundColor(Color.WHITE)
        searchCardView.cardElevation = 10f

        // While focused the card turns orange and white otherwise; the focus requests run inside
        // the colour expression, before the colour is returned.
        search.onFocusChangeListener = View.OnFocusChangeListener { v, isFocused ->
            searchCardView.setCardBackgroundColor(
                if (isFocused) {
                    v.requestFocus()
                    v.requestFocusFromTouch()
                    requireContext().getColor(R.color.orange)
                } else {
                    Color.WHITE
                }
            )
        }

        // Tapping the field opens the view model's search flow instead of editing the text in
        // place.
        search.setOnClickListener {
            viewModel.openSearch()
        }
        searchCardView.setOnClickListener {
            // The card is reset to white and then focused, and the focus listener turns it orange.
            searchCardView.setCardBackgroundColor(Color.WHITE)
            search.requestFocus()
        }

        searchClear.setOnClickListener {
            // This clears only the text; the clear icon is hidden again only when filterTitle
            // delivers an empty string.
            search.setText("")
        }

        // The first colouring waits until the map view's queue has run its pending work.
        mapView?.post {
            setButtonColors(
                mapAllButton,
                favoritesButton,
                requireContext() as ViewComponentManager.FragmentContextWrapper
            )
        }

        observeViewModel(viewModel)
        // Every subscription is tied to viewLifecycleOwner, and the number given to
        // MyPharmacyFragmentCallback picks which stream it handles.
        viewModel.pharmacies.launchWhenCreated(viewLifecycleOwner, MyPharmacyFragmentCallback(this, 1))
        viewModel.filterTitle.observe(viewLifecycleOwner, ::setQueryString)
        viewModel.loading.observe(viewLifecycleOwner, MyPharmacyFragmentCallback(this, 2))
        viewModel.pharmacyInfoEvents.launchWhenCreated(viewLifecycleOwner, MyPharmacyFragmentCallback(this, 0))
        // Registered here, while the fragment is still CREATED and before onStart, as
        // registerForActivityResult requires; each new view replaces the launcher.
        callPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            MyPharmacyPermissionCallback(this)
        )
    }
}
