/*
 * Gathers into one top-level list the view holder constructors that the order summary screen's
 * list can build from.
 */
package ru.dratevik.app.purchase.summary

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.purchase.summary.holder.ButtonViewHolder
import ru.dratevik.app.purchase.summary.holder.DeliveryInfoViewHolder
import ru.dratevik.app.purchase.summary.holder.DeliveryOrderViewHolder
import ru.dratevik.app.purchase.summary.holder.DetailsViewHolder
import ru.dratevik.app.purchase.summary.holder.HealthCityBannerViewHolder
import ru.dratevik.app.purchase.summary.holder.OrderSummaryBlueRatingViewHolder
import ru.dratevik.app.purchase.summary.holder.OrderSummaryOrderInfoMultiViewHolder
import ru.dratevik.app.purchase.summary.holder.OrderSummaryPickupInfoMultiViewHolder
import ru.dratevik.app.purchase.summary.holder.PickupOrderViewHolder
import ru.dratevik.app.purchase.summary.holder.PresentViewHolder
import ru.dratevik.app.purchase.summary.holder.ProductInBasketViewHolder
import ru.dratevik.app.purchase.summary.holder.PushNotificationViewHolder
import ru.dratevik.app.purchase.summary.holder.YouCouldGetPointsViewHolder

/**
 * Each holder class exposes its constructor under its own member name (creator, create, factory,
 * holderConstructor, viewHolderConstructor), so a new entry must use that class's name. The
 * skeleton entry is a BaseSkeletonItem created here from the skeleton_order_summary layout. The
 * rating entry comes from calling a factory function rather than reading a property. As a
 * top-level property, the list is built once, when this file's class is first loaded.
 */
val viewHolderConstructors = listOf(
    PushNotificationViewHolder.creator,
    DeliveryInfoViewHolder.create,
    DeliveryOrderViewHolder.factory,
    PickupOrderViewHolder.holderConstructor,
    DetailsViewHolder.factory,
    YouCouldGetPointsViewHolder.factory,
    ProductInBasketViewHolder.creator,
    ButtonViewHolder.create,
    OrderSummaryBlueRatingViewHolder.createHolderConstructor(),
    OrderSummaryOrderInfoMultiViewHolder.holderConstructor,
    OrderSummaryPickupInfoMultiViewHolder.holderConstructor,
    BaseSkeletonItem(R.layout.skeleton_order_summary),
    PresentViewHolder.holderConstructor,
    HealthCityBannerViewHolder.viewHolderConstructor
)
