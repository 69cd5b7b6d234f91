/*
 * Pushes values observed from OtherFragment's view model into its FragmentOtherBinding, with one
 * instance per kind so each subscription casts its value to the type it expects. Kinds 1–3, 5–6
 * and 8 onward feed text or shimmer state to the extra, value and counter badge items. Kind 0
 * shows the virtual-card-ready dialog, and kind 7 toggles the profile rows by token presence. Kind
 * 4 renders the loyalty balance state, choosing between the fragment's loading view, the filled
 * card with its barcode, or hidden sections.
 */
package ru.dratevik.app.other.menu

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.lib.barcodescanner.BarcodeGenerateHelper
import ru.dratevik.app.common.android.ui.view.setEnabledWithSaturation
import ru.dratevik.app.common.android.ui.view.setTextOrHide
import ru.dratevik.app.databinding.FragmentOtherBinding

// kind picks which observed value this instance handles
class OtherStateObserver(
    private val fragment: OtherFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value is ignored, so any emission opens the dialog, and requireContext
                // throws if the fragment is no longer attached.
                BaseBottomSheetDialog.showCardDialog(
                    fragment.requireContext(),
                    BaseBottomSheetDialog.Companion.CardDialogType.VIRTUAL_READY
                )
            }

            1 -> {
                (fragment.binding as FragmentOtherBinding).run {
                    // The nullable cast lets null reach the badge, whereas kinds 2 and 8 cast to a
                    // non-null String and fail on null.
                    extraBadgeItem.setBadgeValue(value as String?)
                }
            }

            2 -> {
                (fragment.binding as FragmentOtherBinding).run {
                    extraBadgeItem.setBadgeExtra(value as String)
                }
            }

            3 -> {
                (fragment.binding as FragmentOtherBinding).run {
                    extraBadgeItem.setShimmerVisible((value as ShowShimmers).show)
                }
            }

            4 -> {
                // Loading passes true and Card passes false to setLoyaltyCardVisible, while Not
                // calls hideSections instead of touching the card.
                when (val state = value as LoyaltyBalanceStateOther) {
                    is LoyaltyBalanceStateOther.Loading -> {
                        fragment.setLoyaltyCardVisible(true)
                    }

                    is LoyaltyBalanceStateOther.Card -> {
                        val balance = state.data
                        fragment.setLoyaltyCardVisible(false)
                        (fragment.binding as FragmentOtherBinding).run {
                            loyaltyCardContainer.root.visibility = View.VISIBLE
                            loyaltyCardContainer.loyaltyCard.visibility = View.VISIBLE
                            loyaltyCardContainer.loyaltyPoints.text = balance.balance
                            // Each event row shows only when its date is non-null. For example, a
                            // null accrualDate and a set burnDate show the burn row and hide the
                            // accrual row.
                            loyaltyCardContainer.willAddContainer.isVisible = balance.accrualDate != null
                            loyaltyCardContainer.willBurnContainer.isVisible = balance.burnDate != null
                            loyaltyCardContainer.pointsWillBurn.text = balance.willBurn
                            loyaltyCardContainer.pointsWillAdd.text = balance.willAccrual
                            // When noEvents is true, the burn label uses the fixed string resource
                            // instead of burnDate. It is still seen only if burnDate is non-null,
                            // because the burn container above is hidden otherwise.
                            loyaltyCardContainer.willBurn.text =
                                if (balance.noEvents) fragment.getString(
                                    R.string.zdc_points_x2
                                ) else balance.burnDate
                            loyaltyCardContainer.willAdd.setTextOrHide(balance.accrualDate)
                            (loyaltyCardContainer.root as ViewGroup).setEnabledWithSaturation(true)
                            // A null or empty number hides the barcode block. Otherwise the block
                            // is shown, gets OtherMenuClickListener with kind 16, and has its
                            // image generated from the view model's lastSearch.
                            balance.number.let { number ->
                                if (!number.isNullOrEmpty()) {
                                    includeLoyaltyBarcode.root.visibility = View.VISIBLE
                                    includeLoyaltyBarcode.root.setOnClickListener(OtherMenuClickListener(fragment, 16))

                                    // Генерируем изображение сразу после получения номера карты
                                    BarcodeGenerateHelper.generateBarcodeToImageView(
                                        includeLoyaltyBarcode.barcode,
                                        fragment.viewModel.lastSearch
                                    )
                                } else {
                                    includeLoyaltyBarcode.root.visibility = View.GONE
                                }
                            }
                        }
                    }

                    is LoyaltyBalanceStateOther.Not -> {
                        fragment.hideSections()
                    }
                }
            }

            5 -> {
                (fragment.binding as FragmentOtherBinding).run {
                    valueBadgeItem.setBadgeValue(value as String?)
                }
            }

            6 -> {
                (fragment.binding as FragmentOtherBinding).run {
                    valueBadgeItem.setShimmerVisible((value as ShowShimmers).show)
                }
            }

            7 -> {
                (fragment.binding as FragmentOtherBinding).run {
                    val token = value as String?
                    profile.isVisible = !token.isNullOrEmpty()
                    lineProfile.isVisible = !token.isNullOrEmpty()
                }
            }

            8 -> {
                (fragment.binding as FragmentOtherBinding).run {
                    counterBadgeItem.setBadgeValue(value as String)
                }
            }

            else -> {
                (fragment.binding as FragmentOtherBinding).run {
                    // Every kind above 8, and any negative kind, lands here and must receive a
                    // ShowShimmers.
                    counterBadgeItem.setShimmerVisible((value as ShowShimmers).show)
                }
            }
        }
    }
}
