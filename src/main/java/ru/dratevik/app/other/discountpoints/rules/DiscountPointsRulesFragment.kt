/*
 * Shows the discount points rules page in a web view with JavaScript on, under a toolbar with a
 * back button titled from a string resource.
 */
package ru.dratevik.app.other.discountpoints.rules

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.SimpleToolBarAndBackBar
import ru.dratevik.app.databinding.FragmentDiscountPointsRulesBinding

internal class DiscountPointsRulesFragment :
    Hilt_DiscountPointsRulesFragment<FragmentDiscountPointsRulesBinding>(
        FragmentDiscountPointsRulesBinding::inflate
    ) {

    /**
     * Runs each time the fragment is started again, so the bar is set anew whenever the fragment
     * comes back into view.
     */
    override fun onStart() {
        super.onStart()
        setUiBar(
            SimpleToolBarAndBackBar(R.string.title_about_discount_points)
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.run {
            // With a plain client set, links the page follows load inside this web view instead of
            // another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl("https://pharmacy.example/loyalty-plus/")
        }
    }
}
