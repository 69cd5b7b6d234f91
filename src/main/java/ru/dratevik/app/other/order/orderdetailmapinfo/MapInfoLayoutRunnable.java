/*
 * Sets the peek height of the fragment's bottom sheet from a view height in the binding plus a
 * fixed margin. The index chooses between the delivery section and the pickup section.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo;

import ru.dratevik.app.common.android.ui.view.UnitUtils;
import ru.dratevik.app.databinding.BottomSheetOrderDetailsMapInfoBinding;

public final class MapInfoLayoutRunnable implements Runnable {
    public final BottomSheetOrderDetailsMapInfoBinding binding;
    public final int index;
    public final OrderDetailsMapInfoFragment orderDetailsMapInfoFragment;

    public MapInfoLayoutRunnable(BottomSheetOrderDetailsMapInfoBinding bottomSheetOrderDetailsMapInfoBinding, OrderDetailsMapInfoFragment orderDetailsMapInfoFragment, int index) {
        this.index = index;
        this.binding = bottomSheetOrderDetailsMapInfoBinding;
        this.orderDetailsMapInfoFragment = orderDetailsMapInfoFragment;
    }

    @Override
    public final void run() {
        int index = this.index;
        OrderDetailsMapInfoFragment orderDetailsMapInfoFragment = this.orderDetailsMapInfoFragment;
        BottomSheetOrderDetailsMapInfoBinding bottomSheetOrderDetailsMapInfoBinding = this.binding;
        // requireContext throws if the fragment is not attached, so this must run while it still
        // is.
        switch (index) {
            case 0:
                // Delivery case: the laid-out height of the delivery-info block plus 30 dp from
                // dpToPx. For example, a 400 px block with a 60 px margin gives a peek of 460.
                int height = bottomSheetOrderDetailsMapInfoBinding.includeDeliveryInfo.getRoot().getHeight() + UnitUtils.dpToPx(30, orderDetailsMapInfoFragment.requireContext());
                orderDetailsMapInfoFragment.getBottomSheetBehavior().setPeekHeight(height);
                return;
            default:
                // Any other index uses only the pharmacy name's measured height plus 25 dp. That
                // is the result of the last measure pass, so it is zero if the name view has not
                // been measured yet.
                int measuredHeight = bottomSheetOrderDetailsMapInfoBinding.includePickupInfo.pharmacyDetailsName.getMeasuredHeight() + UnitUtils.dpToPx(25, orderDetailsMapInfoFragment.requireContext());
                orderDetailsMapInfoFragment.getBottomSheetBehavior().setPeekHeight(measuredHeight);
                return;
        }
    }
}
