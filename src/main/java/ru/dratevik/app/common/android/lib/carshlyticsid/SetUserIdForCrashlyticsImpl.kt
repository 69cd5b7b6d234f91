/*
 * Implements SetUserIdForCrashlytics with a GmsAvailabilityChecker supplied at construction; the
 * class declares no members of its own.
 */
package ru.dratevik.app.common.android.lib.carshlyticsid

import ru.dratevik.app.common.android.lib.analytics.carshlyticsid.SetUserIdForCrashlytics
import ru.dratevik.app.common.android.lib.service.GmsAvailabilityChecker

internal class SetUserIdForCrashlyticsImpl(val gmsAvailabilityChecker: GmsAvailabilityChecker) :
    SetUserIdForCrashlytics
