/*
 * Provides the click listeners of the CES dialog as extension properties on
 * SmileRatingDialogFragment, and each getter builds a new listener on every read. The five score
 * listeners pass fixed values from 1 to 5 to updateRating. The send listener reports the score,
 * the comment and the chosen chips, stores the time under LAST_CES_DATE, and replaces the rating
 * layout with a result layout. That result layout shows either a thanks message or a store prompt.
 * The store listener records WAS_CES_MARKET_OPENED, opens the market page and closes the dialog.
 */
package ru.dratevik.app.purchase.summary.dialog.smilerating

import android.net.Uri
import android.os.Bundle
import android.os.VibrationEffect
import android.view.View

import cloud.galvenor.mobile_sdk.models.operation.CustomFields
import cloud.galvenor.mobile_sdk.models.operation.request.CustomerActionRequest
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequest

import java.util.Date

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.basefragment.openUri
import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils
import ru.dratevik.app.common.android.framework.vibrator.VibrationHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

/**
 * Closes the dialog after reporting the event, without writing LAST_CES_DATE.
 */
val SmileRatingDialogFragment.cesNotNowClickListener: View.OnClickListener
    get() = View.OnClickListener {
        (viewModel.appMetricaHelper as AppMetricaHelperBase).reportEvent("ces_not_now_store_click")
        dismiss()
    }

val SmileRatingDialogFragment.closeDialogClickListener: View.OnClickListener
    get() = View.OnClickListener {
        dismiss()
    }

val SmileRatingDialogFragment.sendFeedbackClickListener: View.OnClickListener
    get() = View.OnClickListener {
        val userComment = binding.edtCesComment.text.toString()
        // при оценке ниже 5 берутся чипы из набора для низкой оценки
        val selectedChips = (if (rating < 5) selectedNegativeChips else selectedPositiveChips).toList()
        val model = viewModel
        val score = rating

        (model.appMetricaHelper as AppMetricaHelperBase).sendGalvenorOperation(
            "Ces.Survey",
            OperationBodyRequest(
                CustomerActionRequest(
                    CustomFields(
                        "checkoutProcessScore" to score,
                        "textAnswerProcessOrder" to userComment,
                        "typeProblemCES" to selectedChips,
                    )
                )
            )
        )

        // Writing the current time here means that CesInteractorBase.isCesDue returns false until
        // 60 days have passed. The casts require the concrete CesInteractorBase and
        // UserSettingsHelper.
        val userSettingsHelper = (model.cesHelper as CesInteractorBase).userSettingsHelper as UserSettingsHelper
        (userSettingsHelper.sharedPreferencesFacade as SharedPreferencesFacadeBase).sharedPreferences.edit()
            .putLong("LAST_CES_DATE", Date().time)
            .apply()

        KeyboardUtils.hideKeyboard(binding.edtCesComment)

        // For example, with the flag on, a rating of 4 and the store never opened, the store
        // prompt is shown. A rating of 3, or a store visit that was already recorded, leads to the
        // thanks message.
        val showStoreRating = CesFlags.isCesEnabled && rating > 3 &&
            !((viewModel.cesHelper as CesInteractorBase).userSettingsHelper as UserSettingsHelper)
                .sharedPreferencesFacade.getBoolean("WAS_CES_MARKET_OPENED")

        // Exactly one of the thanks and store layouts ends up visible.
        binding.layoutCesThanks.setVisible(!showStoreRating)
        binding.layoutCesStore.setVisible(showStoreRating)

        if (showStoreRating) {
            // предлагаем оценить приложение в магазине
            binding.tvCesStoreTitle.text = getString(R.string.do_you_like_the_app_ces, getString(R.string.google_play))
            // The device vibrates for viewModel.vibrationDurationMs (100 ms) at default amplitude,
            // and only when it has a vibrator.
            val vibrator = (viewModel.vibrationHelper as VibrationHelper).vibrator
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(viewModel.vibrationDurationMs, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            }
        }

        // The rating step is hidden and the result step is shown, whichever result layout was
        // chosen above.
        binding.layoutCesRating.setVisible(false)
        binding.layoutCesResult.setVisible(true)

        (viewModel.appMetricaHelper as AppMetricaHelperBase).reportEvent("ces_send_click")

        // Posts an empty bundle under CES_RESULT_KEY to the parent fragment manager, so a listener
        // registered for that key learns the survey was sent.
        parentFragmentManager.setFragmentResult("CES_RESULT_KEY", Bundle(0))
    }

/**
 * The opened flag is stored before the store is launched, so it stays set even when opening fails.
 */
val SmileRatingDialogFragment.cesGoToStoreClickListener: View.OnClickListener
    get() = View.OnClickListener {
        // запоминаем, что пользователь переходил в магазин
        val userSettingsHelper = (viewModel.cesHelper as CesInteractorBase).userSettingsHelper as UserSettingsHelper
        (userSettingsHelper.sharedPreferencesFacade as SharedPreferencesFacadeBase).put("WAS_CES_MARKET_OPENED", true)

        (viewModel.appMetricaHelper as AppMetricaHelperBase).reportEvent("ces_go_to_store_click")

        // The market URI points to this app's own package name.
        val uri = Uri.parse("market://details?id=${requireActivity().packageName}")

        // Passes the store package and a callback that shows the error toast if opening the URI
        // fails.
        openUri(uri, "com.android.vending", { exception: Exception -> onOpenStoreError(exception) }, 5)

        // The dialog closes whether or not the store opened.
        dismiss()
    }

val SmileRatingDialogFragment.cesSendN1ClickListener: View.OnClickListener
    get() = View.OnClickListener {
        updateRating(1)
    }

val SmileRatingDialogFragment.cesSendN2ClickListener: View.OnClickListener
    get() = View.OnClickListener {
        updateRating(2)
    }

val SmileRatingDialogFragment.cesSendN3ClickListener: View.OnClickListener
    get() = View.OnClickListener {
        updateRating(3)
    }

val SmileRatingDialogFragment.cesSendN4ClickListener: View.OnClickListener
    get() = View.OnClickListener {
        updateRating(4)
    }

val SmileRatingDialogFragment.cesSendN5ClickListener: View.OnClickListener
    get() = View.OnClickListener {
        updateRating(5)
    }
