/*
 * Handles fragment results for the home screen by fixed kind. Kind 0 reads the hosting activity's
 * intent and queues deep-link and push-block work on HomeViewModel. Any other kind reads login
 * flags from the result bundle and may show the virtual-card sheet and reload content. The request
 * key is not read.
 */
package ru.dratevik.app.home

import android.net.Uri
import android.os.Bundle
import cloud.galvenor.mobile_sdk.Galvenor
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog.Companion.CardDialogType
import ru.dratevik.app.main.uri.toUriFields
import timber.log.Timber

class HomeResultListener(
    private val fragment: HomeFragment,
    private val kind: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(requestBegin: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                // Nothing runs if the fragment is detached or the activity has no intent.
                fragment.activity?.intent?.let { intent ->
                    Timber.tag("DEEP_LINK")
                    // Logs "null" when the intent carries no data, since the nullable value is
                    // turned to text.
                    Timber.d(intent.data.toString())

                    intent.data?.let {
                        val model = fragment.viewModel
                        val uriFields = it.toUriFields()
                        model.launch {
                            model.runDeepLinks(uriFields, true, null, null)
                        }
                    }

                    // The push click is reported to Galvenor before its URL opens; this call passes
                    // false plus the URL and push key, while the intent's own link passed true and
                    // nulls.
                    fragment.requireContext().also {
                        Galvenor.onPushClicked(it, intent)

                        Galvenor.getUrlFromPushIntent(intent)?.let { url ->
                            val uriFields = Uri.parse(url).toUriFields()
                            val pushUpdateId = intent.getStringExtra("uniq_push_key")
                            val model = fragment.viewModel
                            model.launch {
                                model.runDeepLinks(uriFields, false, url, pushUpdateId)
                            }
                        }
                    }

                    // Missing extras arrive as null and are passed on unchanged, so the push block
                    // is always queued whether or not the intent came from a push.
                    val type = intent.getStringExtra("type")
                    val eventType = intent.getStringExtra("eventType")
                    val notificationId = intent.getStringExtra("notificationId")
                    val orderId = intent.getStringExtra("orderId")
                    val model = fragment.viewModel
                    model.launch {
                        model.openPushBlock(type, eventType, orderId, notificationId)
                    }
                }
            }
            else -> {
                // Absent keys read as false, and the two flags are checked independently, so both
                // actions can run.
                if (bundle.getBoolean("IS_LOGIN_VIRTUAL_CARD_RELEASE")) {
                    BaseBottomSheetDialog.show(fragment.context, CardDialogType.VIRTUAL_READY)
                }

                if (bundle.getBoolean("IS_LOGIN_RETURN")) {
                    fragment.viewModel.loadHomeContent(true)
                }
            }
        }
    }
}
