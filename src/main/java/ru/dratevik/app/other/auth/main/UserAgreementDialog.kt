/*
 * Shows the page at url in a WebView inside a bottom sheet styled with BottomSheetTheme.
 */
package ru.dratevik.app.other.auth.main

import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.dratevik.app.R
import ru.dratevik.app.databinding.FragmentUserAgreementBinding

class UserAgreementDialog(
    activity: FragmentActivity,
    private val url: String
) : BottomSheetDialog(activity, R.style.BottomSheetTheme) {

    /**
     * Inflated at construction from the activity's inflater, so the views exist before onCreate
     * attaches them.
     */
    private val binding = FragmentUserAgreementBinding.inflate(LayoutInflater.from(activity))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.webView.apply {
            // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            webViewClient = WebViewClient()
            loadUrl(this@UserAgreementDialog.url)
        }
    }
}
