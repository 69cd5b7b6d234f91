/*
 * Shows the health city game in a web view with JavaScript and DOM storage on, under a titled
 * toolbar with the main banner hidden. Pages on the game host load in place. Every other link is
 * handed to an external browser app, and the game stays open behind it.
 */
package ru.dratevik.app.other.game

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar
import ru.dratevik.app.databinding.FragmentHealthCityGameBinding
import timber.log.Timber

internal class HealthCityGameFragment :
    Hilt_HealthCityGameFragment<FragmentHealthCityGameBinding>(
        FragmentHealthCityGameBinding::inflate
    ) {

    override fun onStart() {
        super.onStart()
        // This anonymous bar is set on each start and shows a plain toolbar with the game title
        // and no main banner.
        setUiBar(object : UiBar() {
            private val toolBar = TypeToolBarVisible.ToolBar(
                idTitle = R.string.health_city_game_title
            )
            override val isMainBannerVisible: Boolean = false
            override val typeVisible: TypeToolBarVisible
                get() = toolBar
            val isBottomNavigationVisible: Boolean
                get() = false
        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.webView.apply {
            // Links outside the game are opened in an external browser, preferring the default one
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    val url = request.url
                    // Only an exact host match stays in the web view, and returning false lets the
                    // web view load that page itself.
                    if (url.host == "game.pharmacy.example") return false
                    val context: Context = this@apply.context

                    val intent = Intent(Intent.ACTION_VIEW, url)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)

                    // This app is filtered out so that a link it can handle is not routed back
                    // into it.
                    val browsers =
                        context.packageManager.queryIntentActivities(intent, 0)
                            .filterNot { it.activityInfo.packageName == context.packageName }

                    if (browsers.isNotEmpty()) {
                        val packageManager = context.packageManager
                        // Resolves the user's default handler. If no default is chosen, this can
                        // be the system chooser or null, and neither matches any entry in
                        // browsers.
                        val defaultBrowserPackageName =
                            packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

                        // Example: if browsers holds A and B and B is the default, B is picked. If
                        // no entry matches the default, the first entry, A, is used.
                        val selectedBrowserPackageName =
                            browsers.find {
                                it.activityInfo.packageName == defaultBrowserPackageName?.activityInfo?.packageName &&
                                        it.activityInfo.name == defaultBrowserPackageName.activityInfo.name
                            } ?: browsers.first()

                        // The explicit class name skips the chooser, and NEW_TASK starts the
                        // browser in its own task.
                        val unLockIntent = Intent(Intent.ACTION_VIEW, url)
                        unLockIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                        unLockIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        unLockIntent.setClassName(
                            selectedBrowserPackageName.activityInfo.packageName,
                            selectedBrowserPackageName.activityInfo.name
                        )
                        context.startActivity(unLockIntent)
                        return true
                    }

                    // With no browser the link is only logged, and returning true keeps the web
                    // view from loading it too.
                    Timber.e(IllegalStateException(), "No browser app is installed")
                    return true
                }
            }
            // DOM storage gives the page localStorage and sessionStorage.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl("https://game.pharmacy.example/")
        }
    }
}
