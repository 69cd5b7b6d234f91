/*
 * Adds the address list's padding decorations once the next-step panel has a measured height, so
 * the bottom padding keeps the last items clear of it.
 */
package ru.dratevik.app.purchase.address.list.old

import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationTopPadding
import ru.dratevik.app.common.android.ui.view.recyclerview.itemDecorationsPaddingBottom

internal class BottomPaddingRunnable(private val fragment: OldAddressListFragment) : Runnable {
    override fun run() {
        // Runs from a posted call, after layout, so measuredHeight is the panel's real size rather
        // than 0.
        fragment.binding!!.rvAddressList.addItemDecoration(
            itemDecorationsPaddingBottom(
                fragment.binding!!.llNextStep.measuredHeight
            )
        )
        // Each run adds further decorations to any already on the list.
        fragment.binding!!.rvAddressList.addItemDecoration(
            getItemDecorationTopPadding(fragment.requireContext())
        )
    }
}
