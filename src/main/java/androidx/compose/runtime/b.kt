/*
 * Bundles many small callbacks into one two-argument function object, with the integer a choosing
 * which branch of invoke runs and b and c holding the captured objects that each branch casts to
 * the types it needs. Most branches are composable restart bodies: p1 is the Composer, p2 is
 * ignored, and one screen-level composable is called with b, c and a mask from updateChangedFlags.
 * Several branches compose directly instead, reading p2 as the changed bits, skipping when allowed
 * and remembering an action object keyed on the view model. One branch receives a slot index and
 * value, one handles a dialog selection, and every branch returns Unit.
 */
package androidx.compose.runtime

import androidx.appcompat.app.AppCompatDialog
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.FlowExtKt
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt
import kotlinx.collections.immutable.ImmutableList
import kotlin.coroutines.EmptyCoroutineContext
import ru.dratevik.app.captcha.ui.SmartCaptchaScreenKt
import app.ui.compose.AddressActionHandler
import app.compose.lambdas.ResetFiltersAction
import app.dispatch.DispatchLambda
import ru.dratevik.app.catalog.productdetails.adapter.holder.TradeFormSelectionHandler
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsKt
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsState
import ru.dratevik.app.catalog.productdetails.dialog.trade.TradeFormsButtonSheetDialog
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.ui.CancellationReasonsNotificationBottomSheetKt
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.ui.CancellationReasonsNotificationBottomSheetState
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialogKt
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialogState
import ru.dratevik.app.common.android.framework.inappnotification.InAppNotification
import ru.dratevik.app.common.android.framework.inappnotification.`InAppNotification$init$lambda$1$$inlined$map$1`
import ru.dratevik.app.common.android.framework.inappnotification.InAppNotificationViewKt
import ru.dratevik.app.common.android.framework.inappnotification.NotificationState
import ru.dratevik.app.developer.ui.screen.configinfo.RemoteConfigScreenKt
import ru.dratevik.app.developer.ui.screen.configinfo.RemoteConfigState
import ru.dratevik.app.developer.ui.screen.host.HostScreenItem
import ru.dratevik.app.developer.ui.screen.host.HostScreenKt
import ru.dratevik.app.developer.ui.screen.main.PushSetDeveloperBottomSheetKt
import ru.dratevik.app.filters.screen.main.FilterMainButton
import ru.dratevik.app.filters.screen.main.FilterMainScreenViewModel
import ru.dratevik.app.filters.screen.main.adapter.data.RangeUIData
import ru.dratevik.app.filters.screen.main.ui.FilterMainScreenAction
import ru.dratevik.app.filters.screen.main.ui.FilterPriceRangeSliderKt
import ru.dratevik.app.filters.screen.main.ui.MainFilterFindButtonKt
import ru.dratevik.app.filters.screen.second.FilterSecondScreenState
import ru.dratevik.app.filters.screen.second.FilterSecondScreenViewModel
import ru.dratevik.app.filters.screen.second.ui.ProductsFilterSecondScreenKt
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.other.auth.confirm.dialog.LambdaDispatcher
import ru.dratevik.app.other.deliveryinfo.ui.DeliveryInfoScreenKt
import ru.dratevik.app.other.deliveryinfo.ui.DeliveryInfoScreenState
import ru.dratevik.app.other.mypharmacy.ui.common.PharmacyInfoMyPharmaciesBottomSheetKt
import ru.dratevik.app.other.mypharmacy.ui.common.PharmacyInfoMyPharmaciesState
import ru.dratevik.app.other.personalpromos.PersonalPromosState
import ru.dratevik.app.other.personalpromos.ui.PersonalPromosScreenKt
import ru.dratevik.app.purchase.address.edit.EditAddressViewModel
import ru.dratevik.app.purchase.address.edit.ui.EditAddressState
import ru.dratevik.app.purchase.address.list.AddressListViewModel
import ru.dratevik.app.purchase.address.list.ui.AddressListScreenKt
import ru.dratevik.app.purchase.address.list.ui.AddressListState
import ru.dratevik.app.purchase.firststep.ui.AllCheckedKt
import ru.dratevik.app.purchase.firststep.ui.AllCheckedState
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartBottomBarKt
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartBottomBarState
import ru.dratevik.uikit.button.NormalButtonKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The property a picks the branch in invoke, and b and c are cast per branch, so whoever builds
 * this object must pair each a with objects of the matching types or invoke throws
 * ClassCastException when called.
 */
class b(
    val a: Int,
    val b: Any?,
    val c: Any?
) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(ignored: Int, a: Int, b: Any?, c: Any?) : this(a, b, c)

    /**
     * p1 and p2 mean different things per branch: usually p1 is the Composer and p2 the changed
     * Int, while case 0 gets a slot index and a slot value and case 11 gets two strings. Any a not
     * matched by 0 to 28, negatives included, falls to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any?  {
        when(a) {
            0 -> {
                // The value is tested in a fixed order: ComposeNodeLifecycleCallback first, then
                // RememberObserverHolder, then RecomposeScopeImpl. A value of none of these types
                // is left untouched.
                val manager = b as RememberManager
                val writer = c as SlotWriter
                // p1 must be an Int here; it is only handed on, together with the writer, to
                // ComposerKt.f.
                val slotIndex = p1 as Int
                val value = p2
                if(value is ComposeNodeLifecycleCallback) {
                    (manager as RememberEventDispatcher).f.b(value)
                } else if(value is RememberObserverHolder) {
                    // A holder whose a is a ReusableRememberObserver is skipped entirely, so
                    // neither ComposerKt.f nor the dispatcher is called for it.
                    if (value.a !is ReusableRememberObserver) {
                        ComposerKt.f(writer, slotIndex, value)
                        (manager as RememberEventDispatcher).e(value)
                    }
                } else if(value is RecomposeScopeImpl) {
                    // Unlike the holder branch, a RecomposeScopeImpl gets no dispatcher call.
                    // ComposerKt.f runs before value.e().
                    ComposerKt.f(writer, slotIndex, value)
                    value.e()
                }
            }
            1 -> {
                // Restart pattern: b and c are passed on unchanged and only the Composer is taken
                // from p1.
                val list = b as List<*>
                val collection = c as Collection<*>
                val composer = p1 as Composer
                // The mask comes from updateChangedFlags(1) rather than from p2, so the restarted
                // call never sees the caller's changed bits. Every later branch that passes
                // updateChangedFlags follows the same pattern.
                DialogHostKt.b(list, collection, composer, updateChangedFlags(1))
            }
            2 -> {
                val stateHolder = b as SaveableStateHolder
                val content = c as ComposableLambdaImpl
                val composer = p1 as Composer
                NavBackStackEntryProviderKt.b(stateHolder, content, composer, updateChangedFlags(1))
            }
            3 -> {
                val menuScope = b as ContextMenuScope
                val menuColors = c as ContextMenuColors
                val composer = p1 as Composer
                // Here the composable is a member of the scope object held in b, not a top-level
                // function, so b supplies the receiver.
                menuScope.a(menuColors, composer, updateChangedFlags(1))
            }
            4 -> {
                val viewModel = b as AddressListViewModel
                val state = c as State<AddressListState>
                // changed is the caller's bit mask. For example, changed = 2 makes the first
                // argument false, so shouldExecute may skip, while 0, 1 or 3 make it true and the
                // body runs.
                val changed = p2 as Int
                // Cast to Composer, since shouldExecute, changedInstance, rememberedValue, updateRememberedValue and skipToGroupEnd are called on
                // it.
                val composer = p1 as Composer
                // Runs only when the group is not skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // state.value is read only on the executing path, so the group depends on the
                    // State only when it actually composes.
                    val isEnabled = state.value.isEnabled
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var action = composer.rememberedValue()
                    // The handler is rebuilt only when the view model instance differs from the
                    // last composition, or when the slot still holds Composer.Empty on first
                    // composition. Otherwise the remembered object is reused, so items receives
                    // the same instance each time.
                    if (viewModelChanged || action === Composer.Empty) {
                        action = AddressActionHandler(viewModel, 0)
                        composer.updateRememberedValue(action)
                    }
                    // The 0 passed here is the changed mask for items, not p2.
                    AddressListScreenKt.items(isEnabled, action as Function1<*, *>, composer, 0)
                } else {
                    // When skipping, skipToGroupEnd is still required so that the composer's slot
                    // position ends up at the end of this group.
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val modifier = b as Modifier
                val onAction = c as Function1<*, *>
                val composer = p1 as Composer
                // Unlike the neighbouring restart branches, the mask here comes from
                // updateChangedFlags(7), not 1.
                AddressListScreenKt.AddressListButton(modifier, onAction, composer, updateChangedFlags(7))
            }
            6 -> {
                val data = b as ImagesProductDetailsState
                val intent = c as Function1<*, *>
                val composer = p1 as Composer
                ImagesProductDetailsKt.MainImage(data, intent, composer, updateChangedFlags(1))
            }
            7 -> {
                val data = b as ImagesProductDetailsState.Data
                val intent = c as Function1<*, *>
                val composer = p1 as Composer
                ImagesProductDetailsKt.HorizontalPagerSample(data, intent, composer, updateChangedFlags(1))
            }
            8 -> {
                val state = b as CancellationReasonsDialogState
                val intent = c as Function1<*, *>
                val composer = p1 as Composer
                CancellationReasonsDialogKt.ScreenContent(state, intent, composer, updateChangedFlags(1))
            }
            9 -> {
                val viewModel = b as FilterSecondScreenViewModel
                val state = c as State<FilterSecondScreenState>
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // All three fields come from the same State, so one read path feeds title,
                    // enabled flag and text.
                    val title = state.value.title
                    val isEnabled = state.value.isEnabled
                    val text = state.value.text
                    // Two remembered slots are read one after the other, first the reset action
                    // and then the filter callback. Their order must stay fixed across
                    // compositions, or each read would return the other's stored object.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var clearingFilters = composer.rememberedValue()
                    if (viewModelChanged || clearingFilters === Composer.Empty) {
                        clearingFilters = ResetFiltersAction(viewModel, 0)
                        composer.updateRememberedValue(clearingFilters)
                    }
                    // The remembered reset action is handed on as a no-argument function.
                    val dispatch = clearingFilters as Function0<*>
                    val viewModelChangedAgain = composer.changedInstance(viewModel)
                    var onFilterChanged = composer.rememberedValue()
                    if (viewModelChangedAgain || onFilterChanged === Composer.Empty) {
                        // DispatchLambda is rebuilt under the same rule as the reset action, a new
                        // view model or an empty slot.
                        onFilterChanged = DispatchLambda(25, viewModel)
                        composer.updateRememberedValue(onFilterChanged)
                    }
                    ProductsFilterSecondScreenKt.ProductsFilterSecondScreenContent(
                        title,
                        isEnabled,
                        text,
                        dispatch,
                        onFilterChanged as Function1<*, *>,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val modifier = b as Modifier
                val intent = c as Function0<*>
                val composer = p1 as Composer
                SmartCaptchaScreenKt.Captcha(modifier, intent, composer, updateChangedFlags(1))
            }
            11 -> {
                // This branch is not a composable: p1 and p2 are the alias and xmlId strings of
                // the chosen form.
                val handler = b as TradeFormSelectionHandler

                val buttonSheetDialog: AppCompatDialog = c as TradeFormsButtonSheetDialog
                val alias = p1 as String
                val xmlId = p2 as String
                val DEFAULT_STATE =
                    TradeFormsButtonSheetDialog.DEFAULT_STATE

                // The handler gets the selection before the dialog is dismissed, so it runs while
                // the dialog is still showing.
                handler.invoke(alias, xmlId)

                buttonSheetDialog.dismiss()

            }
            12 -> {
                val state = b as CancellationReasonsNotificationBottomSheetState
                val intent = c as Function0<*>
                val composer = p1 as Composer
                CancellationReasonsNotificationBottomSheetKt.ScreenContent(state, intent, composer, updateChangedFlags(1))
            }
            13 -> {
                val notification = b as InAppNotification
                // c must be a MainActivityReDesign, and it is used here only through its
                // LifecycleOwner lifecycle.
                val owner: LifecycleOwner = c as MainActivityReDesign
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val notificationFlow = notification.notificationFlow
                    // The raw notification flow is wrapped together with the notification before
                    // it is passed on.
                    val flow = `InAppNotification$init$lambda$1$$inlined$map$1`(notificationFlow, notification)
                    val minActiveState = Lifecycle.State.STARTED
                    // FlowExtKt.a receives the wrapped flow, null, the owner's lifecycle, STARTED
                    // and an empty coroutine context, along with the Composer and the mask 48. Its
                    // State result decides below whether anything is shown.
                    val state = FlowExtKt.a(
                        flow,
                        null,
                        owner.lifecycle,
                        minActiveState,
                        EmptyCoroutineContext,
                        composer,
                        48
                    )
                    // Only a non-null NotificationState is rendered. A null value still opens and
                    // closes a replace group, so the group structure stays balanced.
                    if ((state.value as NotificationState?) != null) {
                        // The two branches call startReplaceGroup with different constants and share the single
                        // endReplaceGroup() after the if. Every path therefore makes exactly one startReplaceGroup call and
                        // one endReplaceGroup() call.
                        composer.startReplaceGroup(1460554658)
                        val value = state.value as NotificationState?
                        InAppNotificationViewKt.InAppNotificationView(value!!, composer, 0)
                    } else {
                        composer.startReplaceGroup(1459116351)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
               // Same restart pattern as above, with the remote config state and its intent
               // callback.
               val state = b as RemoteConfigState
                val intent = c as Function1<*, *>
                val composer = p1 as Composer
                RemoteConfigScreenKt.ScreenContent(state, intent, composer, updateChangedFlags(1))
            }
            15 -> {
                // A single host screen item and its selection callback are passed through
                // unchanged.
                val screenItem = b as HostScreenItem
                val onSelect = c as Function1<*, *>
                val composer = p1 as Composer
                HostScreenKt.ScreenItemView(screenItem, onSelect, composer, updateChangedFlags(1))

            }
            16 -> {
                // The whole immutable item list and the same kind of callback are forwarded to
                // ScreenContent.
                val items = b as ImmutableList<*>
                val onSelect = c as Function1<*, *>
                val composer = p1 as Composer
                HostScreenKt.ScreenContent(items, onSelect, composer, updateChangedFlags(1))
            }
            17 -> {
                // b is a seven-argument function that is passed through as is, with no call made
                // on it here.
                val button = b as Function7<*, *, *, *, *, *, *, *>
                val content = c as Function0<*>
                val composer = p1 as Composer
                PushSetDeveloperBottomSheetKt.PushSetDeveloperBottomSheetDialogLayout(
                    button,
                    content,
                    composer,
                    updateChangedFlags(1)
                )

            }
            18 -> {
                // The range data comes first and the modifier second, in the order the slider
                // content expects.
                val data = b as RangeUIData
                val modifier = c as Modifier
                val composer = p1 as Composer
                FilterPriceRangeSliderKt.FilterPriceRangeContent(data, modifier, composer, updateChangedFlags(1))
            }
            19 -> {
                val screenState = b as FilterMainButton
                val action = c as Function0<*>
                val composer = p1 as Composer

                // The filter button state and its action are passed through unchanged.
                MainFilterFindButtonKt.MainFilterFindButton(screenState, action, composer, updateChangedFlags(1))
            }
            20 -> {
                val viewModel = b as FilterMainScreenViewModel
                val state = c as State<FilterMainButton>
                val changed = p2 as Int
                val composer = p1 as Composer

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The button state is read once, and that same value is handed to the button.
                    val value = state.value
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (viewModelChanged || onClick === Composer.Empty) {
                        onClick = FilterMainScreenAction(viewModel, 0)
                        composer.updateRememberedValue(onClick)
                    }

                    // This is the same composable as in case 19, but it is composed directly with
                    // the remembered click action and a mask of 0, instead of being restarted with
                    // b and c.
                    MainFilterFindButtonKt.MainFilterFindButton(value, onClick as Function0<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                // b must be the Result subtype, not any DeliveryInfoScreenState.
                val state = b as DeliveryInfoScreenState.Result
                val callback = c as Function0<*>
                val composer = p1 as Composer
                DeliveryInfoScreenKt.ResultContent(state, callback, composer, updateChangedFlags(1))
            }
            22 -> {
                // The whole bottom sheet state goes to ScreenContent, whereas case 23 passes only
                // its Data.
                val state = b as PharmacyInfoMyPharmaciesState
                val intent = c as Function1<*, *>
                val composer = p1 as Composer
                PharmacyInfoMyPharmaciesBottomSheetKt.ScreenContent(state, intent, composer, updateChangedFlags(1))
            }
            23 -> {
                val data = b as PharmacyInfoMyPharmaciesState.Data
                val intent = c as Function1<*, *>
                val composer = p1 as Composer
                PharmacyInfoMyPharmaciesBottomSheetKt.PharmacyInfo(data, intent, composer, updateChangedFlags(1))
            }
            24 -> {
                // Only the nested PayOption is drawn, laid out by the modifier passed in c.
                val payOption = b as PharmacyInfoMyPharmaciesState.Data.PayOption
                val modifier = c as Modifier
                val composer = p1 as Composer
                PharmacyInfoMyPharmaciesBottomSheetKt.PayOptionView(payOption, modifier, composer, updateChangedFlags(1))
            }
            25 -> {
                // The state and the action callback are forwarded to the promos view unchanged.
                val screenState = b as PersonalPromosState
                val screenAction = c as Function1<*, *>
                val composer = p1 as Composer
                PersonalPromosScreenKt.PersonalPromosView(screenState, screenAction, composer, updateChangedFlags(1))
            }
            26 -> {
                val vm = b as EditAddressViewModel
                val state1 = c as State<EditAddressState>
                val changed = p2 as Int
                val composer = p1 as Composer

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    @OptIn(InternalComposeApi::class)
                    val title = composer.consume(LocalContext).getString(ru.dratevik.app.R.string.confirm)
                    val isButtonEnabled = state1.value.isButtonEnabled

                    // The width is filled first and the padding is then applied inside that full
                    // width: 16 dp on each side and 10 dp above and below.
                    val buttonModifier = Modifier.fillMaxWidth(1.0f)

                    val buttonModifierPadding = buttonModifier.padding(horizontal = 16.dp, vertical = 10.dp)

                    val viewModelChanged = composer.changedInstance(vm)
                    var onClick = composer.rememberedValue()
                    if (viewModelChanged || onClick === Composer.Empty) {
                        // The click action is remembered under the same rule as the other
                        // branches, rebuilt for a new vm or an empty slot.
                        onClick = LambdaDispatcher(9, vm)
                        composer.updateRememberedValue(onClick)
                    }

                    // Apart from the title, modifier, enabled flag and click action, every
                    // argument is a 0L or a null, followed by the two Int masks.
                    NormalButtonKt.NormalButton(
                        title,
                        0L,
                        0L,
                        0L,
                        0L,
                        buttonModifierPadding,
                        isButtonEnabled,
                        null,
                        null,
                        null,
                        null,
                        onClick as Function0<*>,
                        composer,
                        196608,
                        3998
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                // Only the Data subtype of AllCheckedState is accepted here.
                val data = b as AllCheckedState.Data
                val intent = c as Function1<*, *>
                val composer = p1 as Composer
                AllCheckedKt.AllCheckedViews(data, intent, composer, updateChangedFlags(1))
            }
            28 -> {
                // This takes the full bottom bar state, whereas the else branch takes only its
                // Data.
                val state = b as FirstStepCartBottomBarState
                val intent = c as Function1<*, *>
                val composer = p1 as Composer
                FirstStepCartBottomBarKt.ActionByFirstStepState(state, intent, composer, updateChangedFlags(1))
            }
            else -> {
                // Reached for a = 29 and for any other value outside 0 to 28, so b must then be a
                // FirstStepCartBottomBarState.Data or the cast throws.
                val data = b as FirstStepCartBottomBarState.Data
                val intent = c as Function1<*, *>
                val composer = p1 as Composer
                FirstStepCartBottomBarKt.FirstStepViews(data, intent, composer, updateChangedFlags(1))
            }
        }
        // Every branch falls through to this line, so the result of a branch is never returned.
        return Unit
    }
}
