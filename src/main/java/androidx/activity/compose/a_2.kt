/*
 * Routes an activity result to one of three receivers chosen by the integer selector: a function
 * held in a MutableState, or the stored callback of a DialogEnableLocation or
 * RequestActivityResult target.
 */
package androidx.activity.compose

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState

import ru.dratevik.app.common.android.framework.location.userlocationmanager.dialog.DialogEnableLocation
import ru.dratevik.app.common.android.framework.location.userlocationmanager.request.RequestActivityResult

/**
 * The target's type must match the selector: 0 for the state, 1 for the dialog, and any other
 * value for the request.
 */
class a_2(val arityOfMembers: Int, val target: kotlin.Any?): ActivityResultCallback<kotlin.Any?> {

   override fun onActivityResult(result: kotlin.Any?) {
      return when(arityOfMembers){
         0 -> (target as MutableState<(Any?) -> Unit>).value(result)
         1 -> {
            with(target as DialogEnableLocation){
               // Only this branch casts the result, so a non-ActivityResult here throws
               // ClassCastException.
               val result: ActivityResult = result as ActivityResult
               val callback = resultCallback
               callback?.invoke(result)
               // Clearing after the call makes the callback one-shot, so a later result finds null
               // and invokes nothing.
               this.resultCallback = null
            }
         }
         else -> {
            with(target as RequestActivityResult){
               val callback = resultCallback
               callback?.invoke(result)
               this.resultCallback = null
            }
         }
      }
   }
}
