package ru.dallavex.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The Get4Click present banner: a web view the order summary loads the partner's banner page into.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs)
