/*
 * Address event implementation that only holds the analytics helper given to it.
 */
package ru.dratevik.app.purchase.address.edit.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class AddressEventBase constructor(
    val appMetricaHelper: AppMetricaHelper
) : AddressEvent {


}
