/*
 * UI state of the delivery info screen: either the content-less Skeleton or a Result carrying the
 * banner flag, the title and both section lists.
 */
package ru.dratevik.app.other.deliveryinfo.ui

import kotlinx.collections.immutable.ImmutableList

sealed interface DeliveryInfoScreenState {

    data object Skeleton : DeliveryInfoScreenState

    data class Result(
        val isVisibleBanner: Boolean,
        val titleDeliveryInfo: String,
        val orderReceiveInfoItems: ImmutableList<OrderReceiveInfo>,
        val otherInfo: ImmutableList<OtherInfo>,
    ) : DeliveryInfoScreenState

}
