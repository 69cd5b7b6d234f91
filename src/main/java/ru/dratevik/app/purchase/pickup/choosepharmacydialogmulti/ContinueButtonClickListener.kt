/*
 * Builds the continue-button click handler, which acts only when one of the view model's options
 * is checked. It sends an analytics event describing the chosen pharmacy, counts and receive type,
 * then a second plain event. If a pickup store is set, it asks the view model to open checkout
 * with that store's pharmacy id and the option's receive type.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti

import android.view.View
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.event.ChoosePharmacyMultiPostViewModelsEventBase

internal fun ContinueButtonClickListener(
    fragment: ChoosePharmacyMultiPostDialogFragment,
): (View) -> Unit = { _: View ->
    fragment.viewModel.run viewModel@{
        // These are read once into locals so each later use in this click sees the same value.
        val pickupStore = pickupStore
        val event = event
        options.value.firstOrNull { it.isChecked }?.also { option ->
            val orderType = option.orderReceiveType
            // A missing store or id becomes an empty string, so the analytics event is still sent
            // without a pharmacy.
            val pharmacyId = pickupStore?.pharmacyInfo?.id.orEmpty()
            val appMetricaHelper =
                (event as ChoosePharmacyMultiPostViewModelsEventBase).appMetricaHelper as AppMetricaHelperBase
            appMetricaHelper.reportEventWithParams(
                "pickup_continue_click",
                hashMapOf(
                    "screen" to if (showList) "pickup_point_dialog" else "pickup_list_dialog",
                    "entity_id" to pharmacyId,
                    "items_available" to option.availableCount,
                    "items_cart" to option.allCount,
                    "type" to orderType.name,
                )
            )
            appMetricaHelper.reportEvent("choose_pharmacy")
            // With no store, analytics is still reported but checkout does not open.
            pickupStore?.let { store ->
                openCheckout(
                    SelectPharmacyOrderData(store.pharmacyInfo.id),
                    orderType,
                )
            }
        }
    }
}
