/*
 * Promo list router contract; adds nothing beyond the inherited router.
 */
package ru.dratevik.app.catalog.promolist

import ru.dratevik.app.home.interactor.enablenotification.CheckAndOpenEnableNotificationDialogRouter

interface PromoListViewModelRouter : CheckAndOpenEnableNotificationDialogRouter
