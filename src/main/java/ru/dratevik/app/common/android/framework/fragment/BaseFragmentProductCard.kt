/*
 * Base fragment for product card screens that binds a BaseProductCardViewModel and shows the
 * dialogs it emits as bottom sheets. It also relays fragment results back to the view model.
 * Subclasses supply the view model through bindViewModel. Until then, and after onDestroyView
 * clears it, every view model call is skipped by the safe call. A login result is forwarded to the
 * view model, and a region change result triggers refresh, which asks the view model to reload
 * content.
 */
package ru.dratevik.app.common.android.framework.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.viewbinding.ViewBinding
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.android.framework.viewmodel.product.DialogBaseProduct
import ru.dratevik.app.main.Refreshable
import timber.log.Timber

abstract class BaseFragmentProductCard<VB : ViewBinding>(
    bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> VB
) : BaseFragmentBinding<VB>(bindingInflater), Refreshable {
    
    private var viewModel: BaseProductCardViewModel? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getBoolean yields false when IS_LOGIN_RETURN is missing, so a result without that
        // key counts as no login return.
        setFragmentResultListener("LOGIN_RESULT") { _, bundle ->
            val isLoginReturn = bundle.getBoolean("IS_LOGIN_RETURN")
            viewModel?.launcherResultLoginScreenPopUpMenuSubscribe(isLoginReturn)
        }
    }
    
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on each view creation; any result under this key reloads the card, whatever
        // the bundle holds.
        setFragmentResultListener("CHANGE_REGION_KEY") { _, _ ->
            Timber.d("BaseProductCard region changed handle")
            refresh()
        }
    }
    
    /**
     * Final so subclasses cannot skip dropping the view model reference when the view goes away.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        viewModel = null
    }
    
    /**
     * Stores the view model for the dialog and result callbacks, then starts observing it. Each
     * item of dialogFlow is cast to DialogBaseProduct and shown.
     */
    fun bindViewModel(viewModel: BaseProductCardViewModel) {
        this@BaseFragmentProductCard.viewModel = viewModel
        observeViewModel(viewModel)
        
        viewModel.dialogFlow.collectFlow { showDialog(it as DialogBaseProduct) }
    }
    
    private fun showDialog(dialog: DialogBaseProduct) {
        when (dialog) {
            // Login prompt: the first button only dismisses, and the second dismisses and then
            // opens the login screen through the view model.
            DialogBaseProduct.DialogNeedLogin -> {
                val onConfirm: () -> Unit = {
                    viewModel?.openLoginScreen()
                }
                // Requires the fragment to be attached to a context when this dialog event
                // arrives.
                val activityContext = context!!
                val bottomSheet = BaseBottomSheetDialog(activityContext)
                val title = bottomSheet.context.getString(R.string.login_subscribe_dialog)
                val confirmText = bottomSheet.context.getString(R.string.authorization)
                val cancelText = bottomSheet.context.getString(R.string.close)
                bottomSheet.setTexts(
                    title = title,
                    cancelText = cancelText,
                    confirmText = confirmText
                )
                bottomSheet.onFirstButtonClick = { bottomSheet.dismiss() }
                bottomSheet.onSecondButtonClick = {
                    bottomSheet.dismiss()
                    onConfirm()
                }
                bottomSheet.show()
            }
            is DialogBaseProduct.DialogUnsubscribe -> {
                // Confirming deletes the notification subscription for the product carried by the
                // event; cancelling does nothing.
                BaseBottomSheetDialog.showUnsubscribeDialog(
                    context,
                    onCancel = {},
                    onConfirm = {
                        viewModel?.deleteNotifyProduct(dialog.product)
                    }
                )
            }
            // Informational sheet whose only handler, on the second button, dismisses it; no
            // first-button handler is set.
            DialogBaseProduct.DialogSuccessSubscribe -> {
                val activityContext = context!!
                val bottomSheet = BaseBottomSheetDialog(activityContext)
                val title = activityContext.getString(R.string.base_bottom_sheet_subscribe_title)
                val message = activityContext.getString(R.string.base_bottom_sheet_subscribe_body)
                val confirmText = activityContext.getString(R.string.understand)
                bottomSheet.setTexts(
                    title = title,
                    message = message,
                    confirmText = confirmText
                )
                bottomSheet.onSecondButtonClick = { bottomSheet.dismiss() }
                bottomSheet.show()
            }
        }
    }
    
    override fun onStop() {
        super.onStop()
        // Resets the swipe-to-refresh padding to 0 each time the fragment stops, if a view model
        // and its padding holder exist.
        viewModel?.paddingSwipeToRefresh?.padding?.value = 0
    }
    
    /**
     * Also called by the region-change listener; does nothing when no view model is bound.
     */
    final override fun refresh() {
        viewModel?.onContentChanged()
    }
    
}
