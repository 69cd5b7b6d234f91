/*
 * On dialog dismissal, re-enables the location prompt by setting the fragment's
 * locationPromptEnabled to true.
 */
package ru.dratevik.app.common.android.lib.mapkit

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/**
 * Обработчик закрытия диалога
 */
class DialogDismissListener(
    private val requestByClick: Ref.BooleanRef,
    private val fragment: PharmaciesYandexMapFragmentBase<*>
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.locationPromptEnabled = true
    }
}
