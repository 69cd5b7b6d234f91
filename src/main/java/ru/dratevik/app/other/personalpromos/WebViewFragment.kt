package ru.dratevik.app.other.personalpromos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * The web page destination of the navigation graph (webViewFragment): shows the "url" argument in
 * a WebView under the "title" argument, e.g. the full referral programme terms.
 */
class WebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            loadUrl(requireArguments().getString("url").orEmpty())
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().getString("title")?.let { activity?.title = it }
    }
}
