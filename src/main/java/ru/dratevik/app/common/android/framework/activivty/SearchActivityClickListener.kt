/*
 * Handles clicks in BaseSearchActivity's search bar, where the action code fixed at construction
 * decides what the click does. Code 0 opens the barcode scanner, or asks for camera permission
 * through a sheet when it is not granted. Code 1 starts speech recognition, 2 dials the contact
 * phone, 3 clears the search text, 4 goes back, and any other code opens the search result for the
 * field's text.
 */
package ru.dratevik.app.common.android.framework.activivty

import android.Manifest
import android.Manifest.permission.CAMERA
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.speech.RecognizerIntent
import android.view.View
import androidx.core.content.ContextCompat
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog

class SearchActivityClickListener(
    private val activity: BaseSearchActivity<*>,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // хочет запустить сканер
                val isAllow = ContextCompat.checkSelfPermission(activity, CAMERA) == PERMISSION_GRANTED
                if (isAllow) {
                    activity.openBarcodeScanner()
                } else {
                    // попросить разрешение
                    if (!activity.pendingSearch) {
                        activity.pendingSearch = true
                        val dialog = BaseBottomSheetDialog(activity)
                        val header = activity.getString(R.string.allow_camera_header)
                        val body = activity.getString(R.string.allow_camera_body)
                        val cancel = activity.getString(R.string.cancel)
                        val allow = activity.getString(R.string.allow)
                        dialog.setTexts(header, body, cancel, allow)
                        // The second button, labelled allow, dismisses and then requests CAMERA;
                        // the first, labelled cancel, only dismisses.
                        dialog.onSecondButtonClick = {
                            dialog.dismiss()
                            activity.cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                        }
                        dialog.onFirstButtonClick = { dialog.dismiss() }
                        dialog.setOnDismissListener { activity.pendingSearch = false }
                        dialog.show()
                    }
                }
                // Scanner use is reported on every tap, whether or not the scanner actually opens.
                activity.viewModel?.reportSearchUsed("scan")
            }

            1 -> {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                // The intent launches only if some installed activity handles speech recognition;
                // "voice" is still reported when none does.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.barcodeLauncher.launch(intent)
                }
                activity.viewModel?.reportSearchUsed("voice")
            }

            3 -> {
                activity.viewModel?.setSearchText("")
            }

            4 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            2 -> {
                activity.dialContactPhone()
            }

            else -> {
                activity.viewModel?.openSearchResult(activity.baseSearchActivityBinding.searchField?.text.toString())
            }
        }
    }
}
