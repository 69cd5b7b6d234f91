/*
 * Backs the advertising info dialog. It reads the advertiser info and the source screen from saved
 * state, and it derives a title flow and a link-present flow from that info. copyLink builds an
 * absolute link that carries an erid query parameter, copies it, shows a message and then emits a
 * back navigation. openWeb reports an analytics event tagged with the source and then emits an
 * event that the UI collects to open the page. Both actions run in viewModelScope.
 */
package ru.dratevik.app.home.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.copy.CopyTextProviderBase
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.navigation.common.AdvertiserInfoForDialog
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.model.enums.toHostType
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.home.dialog.interactor.CopyUrlFromEridAndDismiss
import ru.dratevik.app.home.dialog.interactor.CopyUrlFromEridAndDismissBase
import ru.dratevik.app.home.dialog.interactor.CopyUrlFromEridInteractorBase
import ru.dratevik.app.home.dialog.interactor.router.AdvertisingDialogRouterBase

class AdvertisingDialogViewModel constructor(
    savedStateHandle: SavedStateHandle,
    private val stringProvider: StringProvider,
    private val copyUrlFromEridAndDismiss: CopyUrlFromEridAndDismiss,
    private val appMetricaHelper: AppMetricaHelper,
) : BaseViewModel() {

    /**
     * Until the key is set, the state holds empty info, so the title formats an empty name and
     * linkPresentFlow yields false.
     */
    private val advertiserInfoState: StateFlow<AdvertiserInfoForDialog> =
        savedStateHandle.getStateFlow("ADVERTISING_DIALOG_INFO", AdvertiserInfoForDialog("", "", ""))

    private val source: String =
        savedStateHandle.get<String>("ADVERTISING_DIALOG_SOURCE").orEmpty()

    /**
     * There is no replay, so an event emitted while nothing collects is lost.
     */
    private val webOpenEvent = MutableSharedFlow<Unit>()

    val webOpenEvents = webOpenEvent.asSharedFlow()

    val titleFlow: Flow<String> = advertiserInfoState.map {
        formatTitle(it)
    }

    val linkPresentFlow: Flow<Boolean> = advertiserInfoState.map {
        it.url.isNotBlank()
    }

    fun copyLink() {
        viewModelScope.launch {
            val advertiserInfo = advertiserInfoState.value
            val copyAndDismiss = copyUrlFromEridAndDismiss as CopyUrlFromEridAndDismissBase
            val interactor = copyAndDismiss.copyUrlFromEridInteractor as CopyUrlFromEridInteractorBase
            (interactor.userSettingsHelper as UserSettingsHelper).getHostName().toHostType()
            val hostUrl = "https://shop.example"
            val url = advertiserInfo.url
            val builder = StringBuilder()
            // Links without their own host are resolved against the shop's host
            if (!Regex("https://[a-zA-Z0-9._-]+\\.ru").matches(url)) {
                builder.append("https://shop.example/")
            }
            builder.append(url.trimStart('/'))
            var erid = advertiserInfo.erId
            // When there is no erId, it is taken from the text after "erid:" in the name; "Shop
            // erid:abc" gives "abc". A name that starts with "erid:" has index 0 and gives an
            // empty erid.
            if (erid.isEmpty()) {
                val eridIndex = advertiserInfo.name.indexOf("erid:")
                erid = if (eridIndex > 0) {
                    advertiserInfo.name.substring(eridIndex).replace("erid:", "")
                } else {
                    ""
                }
            }
            // The parameter is added only when the url does not already contain the erid, and a
            // slash comes before it, as in ".../item/?erid=abc".
            if (!url.contains(erid) && erid.isNotEmpty()) {
                if (builder.last() != '/') {
                    builder.append('/')
                }
                builder.append("?erid=")
                builder.append(erid)
            }
            var link = builder.toString()
            // Keep only the last erid parameter when it is present twice
            if (Regex("\\?erid=.+\\?erid=.+").find(link) != null) {
                val firstIndex = link.indexOf("?erid", ignoreCase = true)
                val lastIndex = link.lastIndexOf("?erid")
                // Removing from the first "?erid" up to the last one keeps only the final
                // parameter, so "x/?erid=a?erid=b" becomes "x/?erid=b".
                if (firstIndex > -1 && lastIndex > -1 && firstIndex < lastIndex) {
                    link = link.removeRange(firstIndex, lastIndex)
                }
            }
            val hostPrefix = if (hostUrl.last() == '/') hostUrl else "$hostUrl/"
            // Drop the repeated host when an absolute link got the host prefix
            if (Regex("$hostPrefix.*$hostPrefix").find(link) != null) {
                // Only the last occurrence of hostPrefix is removed, so the first prefix stays.
                val hostIndex = link.lastIndexOf(hostPrefix)
                link = link.removeRange(hostIndex, hostIndex + hostPrefix.length)
            }
            (interactor.copyTextProvider as CopyTextProviderBase).copyText(link)
            // The message is shown after the copy, and the back action is emitted last, so the
            // dialog closes only once the link is on the clipboard.
            showMessage(R.string.copy_link_product_advertising)
            (copyAndDismiss.router as AdvertisingDialogRouterBase).navActionFlow.emit(SimpleBackAction)
        }
    }

    /**
     * Shows the name alone when there is no erId, or when the name already contains the erId with
     * its quotes turned into spaces. For example, name "Shop erid:abc" with erId "abc" gives
     * company_name only. Otherwise company_name_with_erid adds the erId after the name.
     */
    private fun formatTitle(value: AdvertiserInfoForDialog): String {
        return when {
            value.erId.isEmpty() -> (stringProvider as StringProviderBase).getFormattedString(
                R.string.company_name,
                value.name
            )

            value.name.contains(value.erId.replace('"', ' '), ignoreCase = true) -> {
                (stringProvider as StringProviderBase).getFormattedString(R.string.company_name, value.name)
            }

            else -> (stringProvider as StringProviderBase).getFormattedString(
                R.string.company_name_with_erid,
                value.name, value.erId
            )
        }
    }

    fun openWeb() {
        viewModelScope.launch {
            val map = hashMapOf<String, String?>()
            // The source is empty when the saved state had no source key.
            map["screen"] = source
            (appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
                "about_adv_click",
                map as Map<String, Any?>
            )
            // The open event is emitted only after the analytics report has been made.
            webOpenEvent.emit(Unit)
        }
    }

}
