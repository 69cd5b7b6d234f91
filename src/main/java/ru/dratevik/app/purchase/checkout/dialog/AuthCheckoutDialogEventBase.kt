/*
 * Implements the AuthCheckoutDialogEvent interface, which has no members, and exposes the
 * AppMetricaHelper passed to its constructor as a public property.
 */
package ru.dratevik.app.purchase.checkout.dialog

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.purchase.checkout.dialog.auth.AuthCheckoutDialogEvent

class AuthCheckoutDialogEventBase(val appMetricaHelper: AppMetricaHelper) : AuthCheckoutDialogEvent
