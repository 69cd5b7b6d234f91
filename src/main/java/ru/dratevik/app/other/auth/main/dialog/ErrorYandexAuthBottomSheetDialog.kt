/*
 * Shows an error bottom sheet whose layout comes from the generated view binding. The sheet closes
 * when its button is tapped or when it is dragged down to the collapsed state.
 */
package ru.dratevik.app.other.auth.main.dialog

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.databinding.FragmentDialogYandexErrorAuthBinding

class ErrorYandexAuthBottomSheetDialog :
    BottomSheetDialogFragmentViewBinding<FragmentDialogYandexErrorAuthBinding>(FragmentDialogYandexErrorAuthBinding::inflate) {

    override fun createBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Only the collapsed state closes the dialog, so swiping the sheet down acts
                    // like pressing the button; all other states are ignored.
                    BottomSheetBehavior.STATE_COLLAPSED -> dismiss()
                }
            }

            /**
             * Slide progress needs no handling here.
             */
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the button simply dismisses the sheet.
        binding!!.button.setOnClickListener {
            dismiss()
        }

    }

}
