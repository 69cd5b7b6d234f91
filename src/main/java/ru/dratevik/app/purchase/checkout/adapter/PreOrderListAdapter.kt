package ru.dratevik.app.purchase.checkout.adapter

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.purchase.checkout.adapter.holder.AuthOrderViewHolder
import ru.dratevik.app.purchase.checkout.adapter.holder.DateDeliveryOrderInfoViewHolder
import ru.dratevik.app.purchase.checkout.adapter.holder.DeliveryCommentViewHolder
import ru.dratevik.app.purchase.checkout.adapter.holder.DeliveryCourierInfoViewHolder
import ru.dratevik.app.purchase.checkout.adapter.holder.DeliveryPickupInfoViewHolder
import ru.dratevik.app.purchase.checkout.adapter.holder.InfoFullBasketPickupViewHolder
import ru.dratevik.app.purchase.checkout.adapter.holder.LoyaltyCheckoutViewHolder
import ru.dratevik.app.databinding.ItemLayoutLoyaltyCheckoutBinding
import ru.dratevik.app.purchase.checkout.adapter.holder.LoyaltyOrderViewHolder
import ru.dratevik.app.purchase.checkout.adapter.holder.OrderInfoViewHolder
import ru.dratevik.app.purchase.checkout.adapter.holder.PaymentMethodViewHolder
import ru.dratevik.app.purchase.checkout.adapter.holder.ProductMultiPostViewHolder
import ru.dratevik.app.purchase.checkout.adapter.holder.ProductOrderViewHolder
import ru.dratevik.app.purchase.checkout.adapter.holder.RecipientOrderViewHolder
import ru.dratevik.app.purchase.checkout.adapter.holder.TimeDeliveryOrderInfoViewHolder
import ru.dratevik.app.purchase.checkout.adapter.holder.TitleProductOrderInfoViewHolder

/**
 * Адапетр на оформление закака
 */
class PreOrderListAdapter : BaseRecyclerAdapter(
        listOf(
                DeliveryPickupInfoViewHolder.viewHolderConstructor(),
                DeliveryCourierInfoViewHolder.viewHolderConstructor(),
                BaseSkeletonItem(R.layout.item_layout_order_delivery_info_pickup_skeleton),
                BaseSkeletonItem(R.layout.item_layout_order_delivery_info_courier_skeleton),
                InfoFullBasketPickupViewHolder.viewHolderConstructor(),

                TitleProductOrderInfoViewHolder.create(),
                ProductOrderViewHolder.holderConstructor(),
                BaseSkeletonItem(R.layout.item_layout_order_skeleton_product),

                OrderInfoViewHolder.createConstructor(),
                BaseSkeletonItem(R.layout.item_layout_order_skeleton_order_info),
                DateDeliveryOrderInfoViewHolder.creator(),
                BaseSkeletonItem(R.layout.item_layout_order_title_time_delivery),
                BaseSkeletonItem(R.layout.item_layout_order_skeleton_title_time_delivery),
                BaseSkeletonItem(R.layout.item_skeleton_order_time_dilivery),
                TimeDeliveryOrderInfoViewHolder.create(),
                DeliveryCommentViewHolder.creator(),
                PaymentMethodViewHolder.holderConstructor(),
                BaseSkeletonItem(R.layout.item_layout_order_title_payment_method),
                BaseSkeletonItem(R.layout.item_layout_order_title_payment_method_skeleton),

                BaseSkeletonItem(R.layout.item_skeleton_order_time_dilivery),

                LoyaltyOrderViewHolder.creator(),
                BaseSkeletonItem(R.layout.item_layout_order_loyalty_skeleton),

                BaseSkeletonItem(R.layout.item_layout_checkout_skeleton_title_products),

                BaseSkeletonItem(R.layout.item_layout_empty),

                BaseSkeletonItem(R.layout.item_layout_loyalty_checkout_skeleton),

                RecipientOrderViewHolder.create(),
                AuthOrderViewHolder.creator(),

                ProductMultiPostViewHolder.holderConstructor,
                GeneralViewHolderConstructor(R.layout.item_layout_loyalty_checkout) { view -> LoyaltyCheckoutViewHolder(view, ItemLayoutLoyaltyCheckoutBinding::bind) }
        )
)
