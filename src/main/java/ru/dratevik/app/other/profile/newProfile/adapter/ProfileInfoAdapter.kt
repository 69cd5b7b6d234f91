/*
 * Registers every view holder the profile list can show. Most sections pair a real holder with a
 * BaseSkeletonItem for its loading placeholder. Each row's data reports a layout resource id as
 * its type; that id must match the layout of a creator or skeleton here, or the row has no holder.
 * For example, ProfileNotificationsShimmerData reports
 * profile_info_notification_shimmer_view_holder, the skeleton in the Notification pair.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.SpaceViewHolder
import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressesViewHolder
import ru.dratevik.app.other.profile.newProfile.adapter.pharmacies.FavoritePharmaciesViewHolder

class ProfileInfoAdapter: BaseRecyclerAdapter(listOf(
    // DeliveryAddress viewHolders
    DeliveryAddressesViewHolder.creator,
    BaseSkeletonItem(R.layout.profile_delivery_adress_shimmer_view_holder),

    // My pharmacies viewHolders
    FavoritePharmaciesViewHolder.creator,
    BaseSkeletonItem(R.layout.favorite_pharmacies_shimmer_view_holder),

    // Empty viewHolder
    BaseSkeletonItem(R.layout.item_layout_empty),

    // LoyaltyCards viewHolders
    BaseSkeletonItem(R.layout.loyalty_card_shimmer_view_holder),
    LoyaltyCardsViewHolder.CONSTRUCTOR,

    // Controls viewHolders
    BaseSkeletonItem(R.layout.profile_controls_shimmer_view_holder),
    ProfileControlsViewHolder.creator,

    // Notification viewHolders
    BaseSkeletonItem(R.layout.profile_info_notification_shimmer_view_holder),
    ProfileNotificationEditViewHolder.creator,

    // UserInfo viewHolders
    UserInfoViewHolder.holderConstructor,
    BaseSkeletonItem(R.layout.profile_info_shimmer_view_holder),

    // Space viewHolder
    SpaceViewHolder.create()
))
