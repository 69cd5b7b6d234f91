package ru.dratevik.app.purchase.pickup.common.screen.phamracy

/**
 * Taps on the new pharmacy card; the screen turns each into the matching PickupAction.
 */
sealed interface PickupPharmacyAction {
    /** The favourite icon of the card. */
    data class IconClick(val data: PickupPharmacyInfo.Data) : PickupPharmacyAction

    /** The close icon of the card. */
    data object Close : PickupPharmacyAction

    /** A delivery option chosen on the card. */
    data class SelectDeliveryOption(val option: PickupDeliveryOption) : PickupPharmacyAction

    /** The order button of the card. */
    data class Order(val data: PickupPharmacyInfo.Data) : PickupPharmacyAction
}
