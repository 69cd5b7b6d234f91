/*
 * A bottom sheet fragment that loads the page at the URL_AGREEMENT argument into a WebView. It
 * dismisses itself when no URL was given or when the sheet collapses.
 */
package ru.dratevik.app.purchase.checkout.dialog.agreement

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.common.android.ui.bottomsheetdialogfragment.BottomSheetCollapsedCallback
import ru.dratevik.app.databinding.FragmentUserAgreementBinding

class UserAgreementCheckoutDialog :
    BottomSheetDialogFragmentViewBinding<FragmentUserAgreementBinding>(
        FragmentUserAgreementBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting a plain WebViewClient makes the WebView load links itself instead of passing
        // them to another app.
        binding.webView.webViewClient = WebViewClient()

        val url = arguments?.getString("URL_AGREEMENT")

        if (url != null) {
            binding.webView.loadUrl(url)
        } else {
            dismiss()
        }
    }

    override fun createBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return BottomSheetCollapsedCallback { dismiss() }
    }
}
