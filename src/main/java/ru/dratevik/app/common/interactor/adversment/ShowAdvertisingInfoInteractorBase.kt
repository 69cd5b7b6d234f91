/*
 * Handles a tap on an advertising label by reporting an analytics event and then emitting a
 * navigation action that opens the advertiser dialog. Both collaborators are held by their marker
 * interfaces and downcast to their Base classes, so any other implementation fails with
 * ClassCastException. Depending on the flow's buffer and collectors, emit may suspend the caller.
 */
package ru.dratevik.app.common.interactor.adversment

import ru.dratevik.app.common.android.framework.navigation.common.AdvertiserInfoForDialog
import ru.dratevik.app.common.android.framework.navigation.common.AdvertisingDialogNavAction
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.adversment.analytics.GoodsOfDayLabelClickAnalyticsEventSenderBase
import ru.dratevik.app.common.interactor.adversment.router.AdvertisingDialogOpenerBase

class ShowAdvertisingInfoInteractorBase(
    private val goodsOfDayLabelClickAnalyticsEventSender: GoodsOfDayLabelClickAnalyticsEventSender,
    private val advertisingDialogOpener: AdvertisingDialogOpener
) : ShowAdvertisingInfoInteractor {
    override suspend fun showAdvertisingInfo(info: AdvertisingDialogOpeningProductInfo) {
        // Nothing to show without an advertiser name
        if(info.name.isEmpty())
            // An empty name skips the analytics event as well as the dialog.
            return

        // Sends goods_of_day_label_click with label_type adv. The screen parameter comes from
        // source and product_id comes from xmlId.
        with(goodsOfDayLabelClickAnalyticsEventSender as GoodsOfDayLabelClickAnalyticsEventSenderBase) {
            (appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
                "goods_of_day_label_click", hashMapOf(
                    "screen" to info.source,
                    "component" to "goods_of_day",
                    "product_id" to info.xmlId,
                    "label_type" to "adv",
                )
            )
        }

        (advertisingDialogOpener as AdvertisingDialogOpenerBase).navActionFlow.emit(
            AdvertisingDialogNavAction(
                info.source,
                AdvertiserInfoForDialog(
                    info.name,
                    info.erId,
                    info.url
                ),
            )
        )
    }
}
