/*
 * Shows a card payment form in a WebView and sends the user back to the order summary. onCreate
 * reads the "formUrl" argument. onViewCreated builds a trust manager factory from bundled
 * certificates, installs a client that reports each page start to onUrlRequest, enables JavaScript
 * and DOM and database storage, and then loads the form. A back press goes through
 * showOrderSummary, which reads the "ORDER_SUMMARY" parcelable and emits a navigation action into
 * the router's shared flow. While the fragment is started it shows the payment toolbar and sets
 * the activity's isFirstLaunch flag to false, and it sets the flag back to true on stop.
 */
package ru.dratevik.app.purchase.pay

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.navigation.emitNavigation
import ru.dratevik.app.common.android.framework.navigation.purchase.pay.CardPayToOrderSummaryNavAction
import ru.dratevik.app.common.network.net.ApiSettingsHelper
import ru.dratevik.app.databinding.FragmentCardPayBinding
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData.PaymentStatus

@AndroidEntryPoint
class CardPayFragment : Hilt_CardPayFragment<FragmentCardPayBinding>(
    FragmentCardPayBinding::inflate
) {

    @Inject lateinit var cardPayRouter: CardPayRouterImpl
    @Inject lateinit var apiSettingsHelper: ApiSettingsHelper
    private var formUrl: String? = null

    /**
     * The launch runs in lifecycleScope, so the emission is cancelled with the fragment's
     * lifecycle. The navigation action gets a copy of the summary in which only paymentStatus is
     * replaced by status.
     */
    fun showOrderSummary(status: PaymentStatus) {
        lifecycleScope.launch {
            val orderSummary = arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= 33) {
                    args.getParcelable("ORDER_SUMMARY", PreOrderSaveData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable("ORDER_SUMMARY") as? PreOrderSaveData
                }
            }
            // With no "ORDER_SUMMARY" argument the navigation action receives an empty summary.
            emitNavigation(
                cardPayRouter.navigator,
                CardPayToOrderSummaryNavAction(
                    (orderSummary ?: PreOrderSaveData.EMPTY).copy(paymentStatus = status)
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // formUrl stays null when the argument is missing, and then onViewCreated loads no
            // page.
            formUrl = arguments?.getString("formUrl")
        }
    }

    override fun onStart() {
        super.onStart()
        uiBar.value = PayFragmentBar
        (activity as? MainActivityReDesign)?.isFirstLaunch = false
    }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivityReDesign)?.isFirstLaunch = true
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bundled certificates are read again from raw resources each time the view is
        // created.
        val trustManagerFactory = TrustedUtils.getTrustManagerFactory(resources, requireContext().packageName)
        val resolver = WebViewClientResolver(trustManagerFactory) { url -> onUrlRequest(url) }

        with(binding!!.webView) {
            webViewClient = resolver.getDefaultClient()

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true

            formUrl?.let { loadUrl(it) }
        }
    }

    private fun onUrlRequest(url: String) {
        // Invoked with the URL of every page the payment form starts loading.
        ru.dratevik.app.catalog.catalog.CatalogActionHandler(28, this)(url)
    }

    /**
     * A back press counts as a failed payment, so the summary is sent with PaymentStatus.Error.
     */
    override fun onBackPressed() {
        showOrderSummary(PaymentStatus.Error)
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
