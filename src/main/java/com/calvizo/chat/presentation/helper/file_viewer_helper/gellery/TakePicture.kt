/*
 * Opens the camera to save a photo into a URI the caller supplies, and returns that same URI on
 * success or null otherwise.
 */
package com.calvizo.chat.presentation.helper.file_viewer_helper.gellery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContract

internal class TakePicture(): ActivityResultContract<Uri, Uri?>() {

    /**
     * Kept from createIntent because parseResult receives only the result code and intent, not the
     * original input.
     */
    private var uri: Uri? = null

    override fun createIntent(
        context: Context,
        input: Uri
    ): Intent {
        uri = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): Uri? = if (resultCode == Activity.RESULT_OK) uri else null

}
