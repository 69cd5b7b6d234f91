/*
 * Holds the AppMetricaHelper through which PickupStoreInteractorImpl reports pickup store clicks.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacy

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class SendClickPharmacyEventImpl(val appMetricaHelper: AppMetricaHelper) : SendClickPharmacyEvent
{
}
