/*
 * Implements ChoosePharmacyMultiPostViewModelsEvent with no members of its own, only exposing the
 * given AppMetricaHelper as a public property.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.ChoosePharmacyMultiPostViewModelsEvent

class ChoosePharmacyMultiPostViewModelsEventBase(
    val appMetricaHelper: AppMetricaHelper
) : ChoosePharmacyMultiPostViewModelsEvent
