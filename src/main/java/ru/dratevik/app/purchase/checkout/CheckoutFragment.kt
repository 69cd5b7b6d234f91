/*
 * Shows the checkout screen and binds its list, total price, progress skeleton and submit button
 * to flows from CheckoutViewModel. The view model's one-off events become dialogs. On view
 * creation the fragment asks the view model to reload and then attaches a collector to each flow.
 * Submit clicks go to makeOrder. Login results arrive through a fragment result listener set up in
 * onCreate, and yandexAuth passes an authorization result back to the view model. The dialogs are
 * injected through dagger.Lazy, so each one is built on its first get() and then reused.
 */
package ru.dratevik.app.purchase.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.fragment.dialog.MinAmountDialog
import ru.dratevik.app.common.android.lib.yandex.GetYandexAuthToken
import ru.dratevik.app.common.android.ui.custombar.checkout.CheckoutUiBar
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.FragmentOrderVmBinding
import ru.dratevik.app.purchase.checkout.adapter.PreOrderListAdapter
import ru.dratevik.app.purchase.checkout.dialog.OrderPromoDialog

@AndroidEntryPoint
class CheckoutFragment :
    Hilt_CheckoutFragment<FragmentOrderVmBinding>(CheckoutFragmentInflater) {

    val viewModel: CheckoutViewModel by viewModels()

    @Inject
    lateinit var minAmountDialog: dagger.Lazy<MinAmountDialog>

    @Inject
    lateinit var orderPromoDialog: dagger.Lazy<OrderPromoDialog>

    @Inject
    lateinit var getYandexAuthToken: dagger.Lazy<GetYandexAuthToken>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered in onCreate, so it is tied to the fragment's lifecycle rather
        // than the view's and survives view recreation.
        setFragmentResultListener("LOGIN_RESULT", CheckoutResultListener(this))
    }

    override fun onStart() {
        super.onStart()
        // A fresh checkout bar is emitted each time the fragment starts, in the view lifecycle
        // scope, so the emission is cancelled if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { uiBar.emit(CheckoutUiBar()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including when the fragment returns from the back
        // stack.
        viewModel.reload(true)

        with(binding!!) {
            val orderListAdapter = PreOrderListAdapter()
            rvPreOrder.adapter = orderListAdapter
            (rvPreOrder.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            val totalCaption = totalCaption
            saveOrderButton.run {
                viewModel.items.collectFlowOnce(orderListAdapter::submitList)
                viewModel.splitEventFlow.collectFlow {

                }
                viewModel.bookingEventFlow.collectFlow {

                }
                setOnClickListener {
                    viewModel.makeOrder()
                }

                // The button's enabled state follows the view model, so makeOrder can only be
                // clicked while submitEnabled last emitted true.
                viewModel.submitEnabled.collectFlowOnce {
                    isEnabled = it
                }
            }

            viewModel.totalPrice.collectFlowOnce { totalSum.setPriceText(it, false) }
            viewModel.progress.collectFlowOnce { skeletonDownBottom.root.setVisible(it); rlDownBottom.setVisible(!it) }
            viewModel.fullPriceTitle.collectFlowOnce { totalCaption.text = it }
            viewModel.buttonText.collectFlowOnce { saveOrderButton.text = it }

            viewModel.promoDetailsEvents.collectFlow {
                // The lazy dialog is a single instance, so it is dismissed first and a new promo
                // event replaces what is on screen rather than showing the same instance twice.
                orderPromoDialog.get().dismiss()
                orderPromoDialog.get().apply { promoText = it }.show()
            }

            viewModel.pharmacyEventFlow.collectFlow {

            }

            viewModel.error.collectFlow {
                BaseBottomSheetDialog.showErrorDialog(requireContext(), it)
            }
            // Both min-amount variants share one dialog instance, and cancelable is reset on each
            // event.
            viewModel.pickupEventFlow.collectFlow { checkout ->
                minAmountDialog.get().setCancelable(true)
                when (checkout) {
                    is MinAmountCheckout.Full -> {
                        minAmountDialog.get().apply {
                            minAmount = checkout.minSum
                            cartTotal = checkout.total
                            // When the dialog calls amountProvider, the fragment navigates back.
                            amountProvider = { onBackPressed(); "" }
                        }.show()
                    }
                    is MinAmountCheckout.Simple -> {
                        // Only the custom message is set here, so minAmount and cartTotal keep any
                        // values left on the shared instance from an earlier Full event.
                        minAmountDialog.get().apply {
                            customMessage = checkout.text
                            amountProvider = { onBackPressed(); "" }
                        }.show()
                    }
                }
            }

            observeViewModel(viewModel)
        }
    }

    fun yandexAuth() {
        // This uses the fragment's lifecycleScope rather than the view's, so authorization keeps
        // running if the view is destroyed while waiting.
        lifecycleScope.launch {
            val result = getYandexAuthToken.get().authorize()
            viewModel.handleResult(result)
        }
    }
}
