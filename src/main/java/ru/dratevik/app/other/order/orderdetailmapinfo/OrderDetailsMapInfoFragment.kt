/*
 * Shows an order's location on a MapKit map with a bottom sheet that holds either delivery or
 * pickup details. When the view is created, the map, its zoom and location buttons and the user
 * location layer are set up, and then two collectors are attached to the view model's mapInfo
 * flow. One collector drops repeated values before it feeds the map placer. The other fills the
 * bottom sheet on every emission. The bottom sheet state drives a dim overlay, and onStop clears
 * it again.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.mapview.MapView
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringUtils
import ru.dratevik.app.common.android.lib.mapkit.MapZoomClickListener
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.hidable.setHidableText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.FragmentOrderDetalisMapInfoBinding
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.other.mypharmacy.ui.list.ListMyPharmaciesLambda
import ru.dratevik.app.other.mypharmacy.ui.map.MapFocusRectListener

/**
 * The Hilt base class gets the view binding inflater, so binding is available only while the view
 * exists.
 */
class OrderDetailsMapInfoFragment :
    Hilt_OrderDetailsMapInfoFragment<FragmentOrderDetalisMapInfoBinding>(
        FragmentOrderDetalisMapInfoBinding::inflate
    ) {


    val viewModel: OrderDetailsMapInfoViewModel by viewModels()

    // MapKit keeps only a weak reference to a size listener, so the fragment holds it.
    private val focusRectListener = MapFocusRectListener(2, this)


    /**
     * The behavior is looked up again on each call, so this works only while binding is alive and
     * the sheet sits in a CoordinatorLayout with a BottomSheetBehavior, which is what
     * BottomSheetBehavior.from requires.
     */
    fun getBottomSheetBehavior() = BottomSheetBehavior.from(binding.includeBottomSheet.sheet)

    /**
     * Changes the host activity's binding alpha together with the local overlay. The cast throws
     * if the host is a different activity type, and it does nothing when activity is null.
     */
    private fun setBlackoutVisible(isVisible: Boolean) {
        if (isVisible) {
            ((activity as MainActivityReDesign?)?.binding)?.let {
                it.c.alpha = 0.5f
            }
        } else {
            ((activity as MainActivityReDesign?)?.binding)?.let {
                it.c.alpha = 1f
            }
        }
        binding.blackout.setVisible(isVisible)
    }

    override fun onStart() {
        super.onStart()
        setUiBar(OrderDetailsMapInfoUiBar)
    }
    override fun onStop() {
        super.onStop()
        // An expanded sheet can leave the activity dimmed, so the dimming is undone whenever the
        // fragment stops.
        setBlackoutVisible(false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Инициализация карты
        mapView = view.findViewById<MapView>(R.id.mapview)
        // Rotation and tilt are turned off and fast tap is turned on, so only panning and zooming
        // change the view.
        mapView?.mapWindow?.apply {
            addSizeChangedListener(focusRectListener)
            map.apply {
                isRotateGesturesEnabled = false
                isTiltGesturesEnabled = false
                isFastTapEnabled = true
            }
        }
        // Sets the focus rect once for the current window size; later size changes go through
        // focusRectListener.
        this.mapView?.mapWindow?.apply {
            focusRect = createFocusRect(width(), height())
        }

        zoomInButton = view.findViewById(R.id.plus)
        zoomOutButton = view.findViewById(R.id.minus)
        myLocationButton = view.findViewById(R.id.cvMyLocation)
        // The three buttons share one listener class, and the integer argument tells them apart.
        zoomOutButton?.setOnClickListener(
            MapZoomClickListener(
                this@OrderDetailsMapInfoFragment,
                0
            )
        )
        zoomInButton?.setOnClickListener(
            MapZoomClickListener(
                this@OrderDetailsMapInfoFragment,
                1
            )
        )
        myLocationButton?.setOnClickListener(
            MapZoomClickListener(
                this@OrderDetailsMapInfoFragment,
                2
            )
        )

        MapKitFactory.getInstance().also {
            locationManager = it.createLocationManager()
            // The non-null assertion throws if the layout has no R.id.mapview, even though the
            // earlier calls are null-safe.
            userLocationLayer = it.createUserLocationLayer(mapView!!.mapWindow)
        }
        // Moves the MapKit logo to the top-left corner.
        mapView?.mapWindow?.map?.logo?.setAlignment(
            Alignment(
                HorizontalAlignment.LEFT,
                VerticalAlignment.TOP
            )
        )


        // The distinctUntilChanged comparator treats the lambda's Boolean result as equality, so
        // the placer gets only values that the lambda judges to be different.
        collectFlowOnce(
            viewModel.mapInfo.distinctUntilChanged { old, new -> ListMyPharmaciesLambda(9).invoke(old, new) as Boolean },
            OrderDetailsMapInfoPlacer(this)
        )


        getBottomSheetBehavior().addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            // Dragging, settling and half-expanded states leave the overlay as it is; it switches
            // only at collapsed or hidden (off) and expanded (on).
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED,  BottomSheetBehavior.STATE_HIDDEN -> {
                        setBlackoutVisible(false)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setBlackoutVisible(true)
                    }
                    else -> {}
                }
            }
        })


        // This collector has no distinct filter, so the sheet is rebound on every emission.
        collectFlowOnce(viewModel.mapInfo) { info ->
            binding.includeBottomSheet.apply {


                when (info) {
                    is OrderDetailsMapInfo.DeliveryInfo -> {
                        includeDeliveryInfo.addressDelivery.setText(info.deliveryInfo)
                        // Posted so it runs after the new text has been laid out, not in the
                        // middle of this binding pass.
                        includeDeliveryInfo.root.post(
                            MapInfoLayoutRunnable(this, this@OrderDetailsMapInfoFragment, 0)
                        )
                    }
                    is OrderDetailsMapInfo.PickupInfo -> {
                        includePickupInfo.apply {
                            pharmacyDetailsName.setText(info.pharmacyName)
                            pharmacyDetailsFavorite.apply {
                                isChecked = info.isFavorite
                                // The checked state is assigned before the listener is attached,
                                // so the first binding does not fire it. Each emission puts a new
                                // listener in place of the previous one.
                                setOnCheckedChangeListener(
                                    FavoriteSwitchListener(this@OrderDetailsMapInfoFragment)
                                )
                            }
                            /************ options *********/
                            optionsCashPay.setVisible(info.isAvailableCashPay)
                            val isAvailableCardPay = info.isAvailableCardPay
                            optionsCardPay.setVisible(isAvailableCardPay)
                            // The warning group is the inverse of card payment: it is shown
                            // exactly when card pay is unavailable.
                            groupWarning.setVisible(isAvailableCardPay.not())
                            /************ метро/адрес *********/
                            info.apply {
                                // A Hidable's isVisible also toggles the separator line and icon,
                                // so the row collapses as a whole.
                                metro.let {
                                    lineMetroTop.setVisible(it.isVisible)
                                    iconMetro.setVisible(it.isVisible)
                                    textMetro.setHidableText(it)
                                }
                                pharmacyAddress.let { textAddress.setText(it) }
                                workTime.let {
                                    lineTimeWork.setVisible(it.isVisible)
                                    iconWorkTime.setVisible(it.isVisible)
                                    textWorkTime.setHidableText(it)
                                }
                                phones.let {
                                    iconPhone.setVisible(it.isVisible)
                                    textPhone.apply {
                                        // Visibility is first set from isVisible, then set again
                                        // in the branch below. A Data value gets its text, has its
                                        // underlines stripped and gets LinkMovementMethod, so
                                        // links in the phone text respond to taps.
                                        setVisible(it.isVisible)
                                        when (it) {
                                            is Hidable.Hide -> {
                                                setVisible(false)
                                            }
                                            is Hidable.Data -> {
                                                setText(it.value)
                                                setVisible(true)
                                                StringUtils.stripUnderlines(this)
                                                movementMethod = LinkMovementMethod.getInstance()
                                            }
                                        }
                                    }
                                }
                            }
                            pharmacyDetailsSendErrorButton.setOnClickListener(
                                ErrorDialogClickListener(
                                    this@OrderDetailsMapInfoFragment
                                )
                            )
                        }
                        // This runnable is built with 1 instead of 0 but is posted on the same
                        // root as the delivery case.
                        includeDeliveryInfo.root.post(
                            MapInfoLayoutRunnable(this, this@OrderDetailsMapInfoFragment, 1)
                        )
                    }
                }
                // Which include is shown comes from the isPickup and isDelivery flags, not from
                // the branch taken above.
                includePickupInfo.root.setVisible(info.isPickup)
                includeDeliveryInfo.root.setVisible(info.isDelivery)
                root.apply {
                    val p = layoutParams as CoordinatorLayout.LayoutParams
                    // Delivery stretches the sheet to match the parent, and pickup wraps its
                    // content. The params are assigned back so the new height is applied.
                    p.height = if (info.isDelivery) ViewGroup.LayoutParams.MATCH_PARENT
                    else ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = p
                }
            }

        }

        // Called after both mapInfo collectors and the sheet callback are attached.
        observeViewModel(viewModel)
    }

}
