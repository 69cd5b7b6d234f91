package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.other.OldOtherToMyPharmacy
import ru.dratevik.app.common.android.framework.navigation.other.OtherToMyPharmacies

internal suspend fun OtherViewModel.openMyPharmacies() {
    // The click is reported once, before the feature switch is read, so both screens share one
    // event.
    otherEvent.appMetricsHelper.reportEvent("my_pharmacys_button_click")

    // The feature switch picks the new pharmacies screen over the old one
    if (router.myPharmaciesBffAbAndFeature.isEnabled) {
        router.navActionFlow.emit(OtherToMyPharmacies())
    } else {
        router.navActionFlow.emit(OldOtherToMyPharmacy())
    }
}
