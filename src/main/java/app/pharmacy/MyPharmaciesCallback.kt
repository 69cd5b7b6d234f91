/*
 * Routes two kinds of calls to the same view model, chosen by mode. Mode 0 forwards UI actions.
 * Any other mode works as a lifecycle start effect. It gives the map a camera target from stored
 * region coordinates when no camera position is set yet. It then marks the first load as pending
 * and returns an empty stop handler.
 */
package app.pharmacy

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.mypharmacy.MyPharmaciesViewModel
import ru.dratevik.app.other.mypharmacy.interactor.defaultcamerapostion.DefaultCameraPositionInteractorImpl
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction
import ru.dratevik.app.purchase.pickup.common.screen.MoveMap

class MyPharmaciesCallback(private val viewModel: MyPharmaciesViewModel, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // Throws ClassCastException if the argument is not a MyPharmaciesAction.
                viewModel.onAction(arg as MyPharmaciesAction)
                return Unit
            }
            else -> {
                val scope = arg as LifecycleStartStopEffectScope
                val vm_mode = viewModel
                val pos = vm_mode.cameraPosition.get()
                // A saved camera position is left alone; only a null one gets a region target.
                if (pos == null) {
                    val default_pos_impl = vm_mode.defaultCameraPositionInteractor as DefaultCameraPositionInteractorImpl
                    val userSettings = default_pos_impl.userSettings as UserSettingsHelper
                    val latStr = userSettings.sharedPref.getString("REGION_LAT")
                    val latF = (if (latStr.length == 0) "55.7522200" else latStr).toDouble()
                    val longStr = userSettings.sharedPref.getString("REGION_LONG")
                    val longF = (if (longStr.length == 0) "37.6155600" else longStr).toDouble()
                    val coords = Coordinates(latF, longF)
                    // The target moves the map to the region coordinates at zoom level 9.
                    val target = MoveMap.MoveCoordinates(coords, 9f)
                    val flow = vm_mode.stateFlow
                    // compareAndSet fails if another writer changed the state after it was read,
                    // so the loop reads it again and retries.
                    while (true) {
                        val old_state = flow.value
                        // only the camera target changes, the rest of the state is kept
                        val new_state = old_state.copy(moveMap = target)
                        if (flow.compareAndSet(old_state, new_state)) break
                    }
                }
                // This runs on every start, whether or not a camera position was already set.
                vm_mode.firstLoadPending.set(true)
                // The stop block is empty, so stopping or disposing undoes nothing set here.
                return scope.onStopOrDispose { }
            }
        }
    }
}
