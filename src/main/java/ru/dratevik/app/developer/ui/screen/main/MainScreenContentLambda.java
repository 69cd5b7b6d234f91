/*
 * Single Function2 class shared by four restart lambdas. Each constructor records a kind number
 * and packs its arguments into the generic first, second, flag and callback fields, and invoke
 * casts them back according to kind before calling the matching composable. Kind 0 redraws
 * MainScreenContent, 1 SortingBottomSheetDialog, 2 AnimatedPharmacyPickupContent and 3
 * AboveViewPopup. Every branch passes the stored changed value, with its lowest bit set, as the
 * recompose flags, and it ignores the int it receives.
 */
package ru.dratevik.app.developer.ui.screen.main;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import ru.dratevik.app.favorit.personalproducts.ui.SortingBottomSheetDialogKt;
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PharmacyPickupContentKt;
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PickupPharmacyInfo;
import ru.dratevik.uikit.popup.PopupWindowsKt;

public final class MainScreenContentLambda implements Function2 {
    // Selects which composable is rendered; set by the constructor used
    public final int kind;
    /**
     * Meaning depends on kind: padding values, sorting items, pickup pharmacy info or layout
     * coordinates for kinds 0, 1, 2 and 3.
     */
    public final Object first;
    /**
     * Meaning depends on kind: the first action, the sorting dismiss callback, a modifier or the
     * popup dismiss callback for kinds 0, 1, 2 and 3.
     */
    public final Object second;
    public final boolean flag;
    /**
     * Holds a Function0, a Function1 or a ComposableLambda depending on kind; it is typed as
     * kotlin.Function so that one field can hold all three.
     */
    public final Function callback;
    public final int changed;

    public MainScreenContentLambda(PaddingValues paddingValues, Function0 onFirstAction, boolean flag, Function0 onSecondAction, int changed) {
        this.kind = 0;
        this.first = paddingValues;
        this.second = onFirstAction;
        this.flag = flag;
        this.callback = onSecondAction;
        this.changed = changed;
    }

    public MainScreenContentLambda(LayoutCoordinates layoutCoordinates, boolean flag, Function0 onDismiss, ComposableLambda popupContent, int changed) {
        this.kind = 3;
        this.first = layoutCoordinates;
        this.flag = flag;
        this.second = onDismiss;
        this.callback = popupContent;
        this.changed = changed;
    }

    /**
     * Kind 1 puts the dismiss action in second and the selection callback in callback; invoke must
     * read them from those same slots, because a cast to the wrong function arity fails.
     */
    public MainScreenContentLambda(boolean flag, ImmutableList sortingItems, Function1 onSortingSelected, Function0 onSortingDismiss, int changed) {
        this.kind = 1;
        this.flag = flag;
        this.first = sortingItems;
        this.callback = onSortingSelected;
        this.second = onSortingDismiss;
        this.changed = changed;
    }

    /**
     * Kind 2 stores a Modifier in second, so second does not always hold a function.
     */
    public MainScreenContentLambda(boolean flag, PickupPharmacyInfo pickupPharmacyInfo, Modifier modifier, Function1 onPharmacyAction, int changed) {
        this.kind = 2;
        this.flag = flag;
        this.first = pickupPharmacyInfo;
        this.second = modifier;
        this.callback = onPharmacyAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The casts below hold only because each kind is set by exactly one constructor, which
        // stores matching types in each slot; adding a kind means adding both a constructor and a
        // case.
        switch (this.kind) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) this.first;
                Function0 onFirstAction = (Function0) this.second;
                Function0 onSecondAction = (Function0) this.callback;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Setting the lowest bit before updateChangedFlags turns, for example, a stored 4
                // into 5 for MainScreenContent.
                int contentFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeveloperMainScreenKt.MainScreenContent(paddingValues, onFirstAction, this.flag, onSecondAction, composer, contentFlags);
                return Unit.INSTANCE;
            case 1:
                ImmutableList sortingItems = (ImmutableList) this.first;
                Function1 onSortingSelected = (Function1) this.callback;
                Function0 onSortingDismiss = (Function0) this.second;
                Composer sortingComposer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int sortingFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SortingBottomSheetDialogKt.SortingBottomSheetDialog(this.flag, sortingItems, onSortingSelected, onSortingDismiss, sortingComposer, sortingFlags);
                return Unit.INSTANCE;
            case 2:
                PickupPharmacyInfo pickupPharmacyInfo = (PickupPharmacyInfo) this.first;
                Modifier modifier = (Modifier) this.second;
                Function1 onPharmacyAction = (Function1) this.callback;
                Composer pickupComposer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int pickupFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PharmacyPickupContentKt.AnimatedPharmacyPickupContent(this.flag, pickupPharmacyInfo, modifier, onPharmacyAction, pickupComposer, pickupFlags);
                return Unit.INSTANCE;
            // Only the LayoutCoordinates constructor sets kind 3, so this default branch serves
            // the popup.
            default:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.first;
                Function0 onDismiss = (Function0) this.second;
                ComposableLambda popupContent = (ComposableLambda) this.callback;
                Composer popupComposer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int popupFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PopupWindowsKt.AboveViewPopup(layoutCoordinates, this.flag, onDismiss, popupContent, popupComposer, popupFlags);
                return Unit.INSTANCE;
        }
    }
}
