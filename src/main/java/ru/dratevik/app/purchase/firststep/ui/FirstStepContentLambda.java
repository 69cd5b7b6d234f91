/*
 * Hosts sixteen composable bodies behind one Function2, selected by mode, each pairing the stored
 * data object with the stored callback object. Modes 2 and 6 honour the changed mask and skip
 * through skipToGroupEnd when allowed. They remember a wrapper around the callback or view model,
 * so the child composable receives a stable action object. Every other mode casts both fields and
 * calls one composable with updateChangedFlags(1), ignoring the incoming changed value. The casts
 * fix what each mode needs in data and callback, and a mismatch throws ClassCastException.
 */
package ru.dratevik.app.purchase.firststep.ui;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.compose.ActionInvoker;

import ru.dratevik.app.other.mypharmacy.MyPharmaciesViewModel;
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesScreenKt;
import ru.dratevik.app.purchase.pickup.common.PickupCommonViewModel;
import ru.dratevik.app.purchase.pickup.common.screen.PickupActionHandler;
import ru.dratevik.app.purchase.pickup.common.screen.PickupBottomBarContentKt;
import ru.dratevik.app.purchase.pickup.common.screen.PickupFilter;
import ru.dratevik.app.purchase.pickup.common.screen.PickupScreenKt;
import ru.dratevik.app.purchase.pickup.common.screen.PickupState;
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.OldPharmacyPickupContentKt;
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PickupPharmacyInfo;
import ru.dratevik.app.purchase.pickup.common.screen.search.MapSearchPickupContentKt;
import ru.dratevik.app.purchase.pickup.common.screen.search.PickupSearchHint;
import ru.dratevik.app.start.splash.ui.SplashScreenKt;
import ru.dratevik.app.start.splash.ui.SplashScreenState;
import ru.dratevik.uikit.card.CartProductKt;
import ru.dratevik.uikit.card.CartProductState;
import ru.dratevik.uikit.detail.DetailKt;
import ru.dratevik.uikit.detail.DetailState;

public final class FirstStepContentLambda implements Function2 {
    /**
     * Values 0 to 14 have their own branch; 15 and any other value, negatives included, render
     * DetailContent.
     */
    public final int mode;
    /**
     * Usually a Function1 action sink, but its type depends on mode: a State in mode 6, a
     * Function0 in modes 7 and 14, and a Modifier in mode 10.
     */
    public final Object callback;
    /**
     * Main input of the chosen composable: a screen state, a view model in modes 6, 7 and 14, or a
     * MutableTransitionState in mode 10.
     */
    public final Object data;

    public FirstStepContentLambda(int i, int mode, Object data, Object callback) {
        this.mode = mode;
        this.data = data;
        this.callback = callback;
    }

    public FirstStepContentLambda(int mode, Object data, Object callback) {
        this.mode = mode;
        this.data = data;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Object resultState = this.data;
                Object resultAction = this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Cart with items: data must be FirstStepCartState.Result, and the callback is
                // handed to ResultContent as is.
                FirstStepCartScreenKt.ResultContent((FirstStepCartState.Result) resultState, (Function1) resultAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Object emptyState = this.data;
                Object emptyAction = this.callback;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Empty cart: data must be FirstStepCartState.Empty, and the callback goes to
                // EmptyContent unchanged.
                FirstStepCartScreenKt.EmptyContent((FirstStepCartState.Empty) emptyState, (Function1) emptyAction, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Object toolBarState = this.data;
                Object toolBarAction = this.callback;
                Composer composer3 = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // A changed mask whose low two bits are 2, e.g. 2 or 6, gives shouldRun false and
                // lets shouldExecute skip; 0, 1 or 3 in those bits give true.
                boolean shouldRun = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                Composer composerImpl = (Composer) composer3;
                if (!composerImpl.shouldExecute(shouldRun, changedBit)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Only regionName and visibleSkeleton of the tool bar state reach
                    // ToolBarTitle.
                    FirstStepToolBarState firstStepToolBarState = (FirstStepToolBarState) toolBarState;
                    boolean changed = composerImpl.changed(toolBarAction);
                    Object remembered = composerImpl.rememberedValue();
                    // A new invoker is built and remembered only when toolBarAction changed or the
                    // remembered value is Composer.Companion.getEmpty(). Otherwise the stored instance is
                    // reused, so ToolBarTitle keeps receiving the same Function0.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The remembered ActionInvoker is cast to Function0 below, so ToolBarTitle
                        // receives a no-argument action built from toolBarAction.
                        remembered = new ActionInvoker(19, (Function1) toolBarAction);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    FirstStepToolBarKt.ToolBarTitle(firstStepToolBarState.regionName, firstStepToolBarState.visibleSkeleton, (Function0) remembered, composerImpl, 0);
                }
                return Unit.INSTANCE;
            case 3:
                Object receiveData = this.data;
                Object receiveAction = this.callback;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Mode 3 sends the receive-option data, ReceiveSelectionState.Data, to
                // ReceiveSelectionList.
                ReceiveSelectionKt.ReceiveSelectionList((ReceiveSelectionState.Data) receiveData, (Function1) receiveAction, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Object pickupFilter = this.data;
                Object filterAction = this.callback;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Mode 4 renders the pickup filter. Mode 5 below calls PickupBottomBarContent with
                // a caller-supplied action, while mode 6 builds its own handler.
                PickupBottomBarContentKt.PickupFilterContent((PickupFilter) pickupFilter, (Function1) filterAction, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Object bottomBarState = this.data;
                Object bottomBarAction = this.callback;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PickupBottomBarContentKt.PickupBottomBarContent((PickupState) bottomBarState, (Function1) bottomBarAction, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Object pickupViewModel = this.data;
                Object pickupStateHolder = this.callback;
                Composer composer7 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                boolean shouldRun2 = (intValue2 & 3) != 2;
                int changedBit2 = intValue2 & 1;
                Composer composerImpl2 = (Composer) composer7;
                if (!composerImpl2.shouldExecute(shouldRun2, changedBit2)) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    PickupCommonViewModel pickupCommonViewModel = (PickupCommonViewModel) pickupViewModel;
                    // Here callback is a State that is read on every execution, so the bottom bar
                    // shows its latest PickupState while the handler stays tied to the view model.
                    PickupState pickupState = (PickupState) ((State) pickupStateHolder).getValue();
                    // The handler is rebuilt only when a different view model instance arrives or
                    // the remembered value is Composer.Companion.getEmpty(). Recompositions with the same
                    // view model reuse it.
                    boolean changed2 = composerImpl2.changedInstance(pickupCommonViewModel);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        // The handler wraps the view model, so bottom bar actions go to
                        // pickupCommonViewModel and not to a caller callback.
                        remembered2 = new PickupActionHandler(pickupCommonViewModel, 1);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    PickupBottomBarContentKt.PickupBottomBarContent(pickupState, (Function1) remembered2, composerImpl2, 0);
                }
                return Unit.INSTANCE;
            case 7:
                Object screenViewModel = this.data;
                Object screenCallback = this.callback;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Mode 7 passes a view model and a Function0, the opposite roles from most modes;
                // PickupScreen receives them as they are.
                PickupScreenKt.PickupScreen((PickupCommonViewModel) screenViewModel, (Function0) screenCallback, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Object pharmacyInfo = this.data;
                Object pharmacyAction = this.callback;
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Modes 8 and 9 render single pickup items: pharmacy details, then a pharmacy
                // search hint.
                OldPharmacyPickupContentKt.OldPharmacyPickupContent((PickupPharmacyInfo.Data) pharmacyInfo, (Function1) pharmacyAction, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Object pharmacyHint = this.data;
                Object hintAction = this.callback;
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MapSearchPickupContentKt.PharmacyHintItem((PickupSearchHint.PharmacyHint) pharmacyHint, (Function1) hintAction, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Object transitionState = this.data;
                Object splashModifier = this.callback;
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Mode 10 is the one branch whose callback field holds a Modifier, which is
                // forwarded to AnimatedSplash with the transition state.
                SplashScreenKt.AnimatedSplash((MutableTransitionState) transitionState, (Modifier) splashModifier, composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Object splashState = this.data;
                Object splashAction = this.callback;
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Modes 11 and 12 both target the splash screen: the full content, or the shared
                // error state alone.
                SplashScreenKt.SplashScreenContent((SplashScreenState) splashState, (Function1) splashAction, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Object errorShared = this.data;
                Object errorAction = this.callback;
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SplashScreenKt.ErrorSharedContent((SplashScreenState.ErrorShared) errorShared, (Function1) errorAction, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Object cartProduct = this.data;
                Object cartAction = this.callback;
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Mode 13 renders a cart product card from CartProductState.Data.
                CartProductKt.CartProductContent((CartProductState.Data) cartProduct, (Function1) cartAction, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                Object pharmaciesViewModel = this.data;
                Object pharmaciesCallback = this.callback;
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Mode 14 mirrors mode 7, with a view model in data and a Function0 in callback.
                MyPharmaciesScreenKt.MyPharmaciesScreen((MyPharmaciesViewModel) pharmaciesViewModel, (Function0) pharmaciesCallback, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Object detailData = this.data;
                Object detailAction = this.callback;
                Composer composer16 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Fallback body: a mode outside 0 to 14 always renders DetailContent, so an
                // unexpected mode with other data fails as a ClassCastException on
                // DetailState.Data.
                DetailKt.DetailContent((DetailState.Data) detailData, (Function1) detailAction, composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
