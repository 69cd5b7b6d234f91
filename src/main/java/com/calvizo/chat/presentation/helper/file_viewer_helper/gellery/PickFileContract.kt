/*
 * Builds a system content-picker intent from a file kind and a single-or-multiple choice, and
 * turns the picker's result into a list of URIs. The file kind supplies the MIME type and decides
 * the local-only extra, while the choice sets the multi-select extra. The result parser reads the
 * multi-item clip data first and falls back to the single data URI.
 */
package com.calvizo.chat.presentation.helper.file_viewer_helper.gellery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

import com.calvizo.chat.domain.entity.file.TypeFile
import com.calvizo.chat.presentation.model.TypeMultiple

internal class PickFileContract : ActivityResultContract<
        Pair<TypeFile, TypeMultiple>, List<Uri>
>() {
    override fun createIntent(
        context: Context,
        input: Pair<TypeFile, TypeMultiple>
    ): Intent {
        val (file, multiple) = input
        val mime = file.value
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            // Any TypeMultiple value other than SINGLE or MULTIPLE adds no multi-select extra, so
            // the picker keeps its own default.
            when(multiple){
                TypeMultiple.SINGLE -> {
                    putExtra(
                        Intent.EXTRA_ALLOW_MULTIPLE,
                        false
                    )
                }
                TypeMultiple.MULTIPLE -> {
                    putExtra(
                        Intent.EXTRA_ALLOW_MULTIPLE,
                        true
                    )
                }
                else -> {}
            }
            when(file){
                // Only TypeFile.FILE asks for local-only content; every other kind leaves that
                // extra unset.
                TypeFile.FILE -> {
                    putExtra(
                        Intent.EXTRA_LOCAL_ONLY,
                        true
                    )
                }
                else -> {}
            }
            type = mime
        }
    }
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): List<Uri> {
        val addUriList: ArrayList<Uri> = arrayListOf()
        if (resultCode == Activity.RESULT_OK) {
            // The fallback runs only when clipData is null, because the let block otherwise yields
            // Unit; a cancelled result or a null intent returns an empty list.
            intent?.clipData?.let { clipData ->
                val itemCount = clipData.itemCount
                (0 until itemCount).forEach { index ->
                    val uri = clipData.getItemAt(index).uri
                    addUriList.add(uri)
                }
            } ?: run {
                intent?.data?.let { uri ->
                    addUriList.add(uri)
                }
            }
        }
        return addUriList
    }
}
