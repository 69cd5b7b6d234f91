/*
 * Builds the order notification bottom sheet binding as a plain function object taking a
 * LayoutInflater.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog

import android.view.LayoutInflater

import ru.dratevik.app.databinding.BottomSheetOrderNotificationBinding

private object ShowNotificationOrderInflater : (LayoutInflater) -> BottomSheetOrderNotificationBinding {
    override fun invoke(inflater: LayoutInflater): BottomSheetOrderNotificationBinding {
        // A null parent with no attach leaves the caller to add the root view wherever it is
        // shown.
        return BottomSheetOrderNotificationBinding.inflate(inflater, null, false)
    }
}
