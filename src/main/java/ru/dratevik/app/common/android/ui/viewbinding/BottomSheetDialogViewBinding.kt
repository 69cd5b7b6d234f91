/*
 * Bottom sheet dialog base that uses the BottomSheetTheme style. The binding is inflated eagerly
 * with the dialog context's inflater and becomes the content view in onCreate.
 */
package ru.dratevik.app.common.android.ui.viewbinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.dratevik.app.R

abstract class BottomSheetDialogViewBinding<VB : ViewBinding>(
    context: Context,
    bindingInflater: (LayoutInflater) -> VB
) : BottomSheetDialog(context, R.style.BottomSheetTheme) {
    /**
     * Ready as soon as the dialog is constructed, before onCreate or show, so its views can be set
     * up ahead of time.
     */
    val binding = bindingInflater.invoke(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
