/*
 * Implements AddressEvent by holding an AppMetricaHelper, without defining any methods.
 */
package ru.dratevik.app.purchase.address.edit.old.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class AddressEventBase(
    val appMetricaHelper: AppMetricaHelper
) : AddressEvent
