/*
 * Handles failures from Google Play services or Huawei location tasks by launching the resolution
 * dialog that a resolvable exception carries. The kind value picks which exception type is
 * recognised, and any other exception is ignored. A failed launch reports a cancelled
 * ActivityResult to the callback.
 */
package ru.dratevik.app.common.android.framework.location

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

class ResolvableFailureListener internal constructor(
    private val launcher : ActivityResultLauncher<IntentSenderRequest>,
    private val callback: (ActivityResult) -> Unit,
    private val kind: Int,
) : OnFailureListener, com.huawei.hmf.tasks.OnFailureListener {

    override fun onFailure(e: Exception) {

        // Kind 0 matches Google's ResolvableApiException, and every other value matches Huawei's.
        when(kind){
            0 ->   when (e) {
                is ResolvableApiException ->  try {
                    launcher.launch(
                        IntentSenderRequest.Builder(e.resolution.intentSender)
                            .build(),
                    )
                }catch (t: Exception){
                    // If launching throws, the callback receives RESULT_CANCELED with null data
                    // instead.
                    callback(ActivityResult(Activity.RESULT_CANCELED, null))
                }
            }
            else ->     when (e) {
                is com.huawei.hms.common.ResolvableApiException ->  try {
                    launcher.launch(
                        IntentSenderRequest.Builder(e.resolution.intentSender)
                            .build(),
                    )
                }catch (t: Exception){
                    callback(ActivityResult(Activity.RESULT_CANCELED, null))
                }
            }
        }

    }

}
