package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialogAction;
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction;
import ru.dratevik.app.other.mypharmacy.ui.common.ErrorPharmacyType;
import ru.dratevik.app.other.personalpromos.PersonalPromosAction;
import ru.dratevik.app.purchase.address.list.ui.AddressListAction;
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState;
import ru.dratevik.app.purchase.firststep.ui.FirstStepToolBarAction;
import ru.dratevik.app.purchase.firststep.ui.NextStepAction;
import ru.dratevik.app.purchase.firststep.ui.SelectedProductBasketAction;
import ru.dratevik.app.purchase.pickup.common.PickupAction;

import timber.log.Timber;

/**
 * One callback class serves many buttons. The mode picks a fixed action that is sent to onAction,
 * so mode numbers must stay matched to the places that create this class.
 */
public final /* synthetic */ class ActionInvoker implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Function1 onAction;

    public /* synthetic */ ActionInvoker(int i, Function1 function1) {
        this.mode = i;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.onAction;
        switch (this.mode) {
            case 0:
                function1.invoke(AddressListAction.AddNewAddressAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(AddressListAction.NextStepAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(CancellationReasonsDialogAction.AbortAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Deliberate test crash: logged and handed on to the callback
                Exception exc = new Exception("TEST_CRASH");
                // For this exception the text is "java.lang.Exception: TEST_CRASH".
                String message = exc.toString();
                if (message == null) {
                    Timber.d("Crashlytics");
                } else {
                    Timber.Forest forest = Timber.Forest;
                    forest.tag(message);
                    forest.d("Crashlytics");
                }
                // Nothing is thrown here. The exception object itself is the argument passed to
                // onAction.
                function1.invoke(exc);
                return Unit.INSTANCE;
            // Modes 4 to 7 each report one kind of pharmacy data failure through
            // ErrorPharmacyType.
            case 4:
                function1.invoke(ErrorPharmacyType.FailedAddress);
                return Unit.INSTANCE;
            case 5:
                function1.invoke(ErrorPharmacyType.FailedPhone);
                return Unit.INSTANCE;
            case 6:
                function1.invoke(ErrorPharmacyType.FailedWorkTime);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(ErrorPharmacyType.FailedPharmacyName);
                return Unit.INSTANCE;
            case 8:
                function1.invoke(MyPharmaciesAction.HidePharmacyInfo.INSTANCE);
                return Unit.INSTANCE;
            // Modes 9 and 10 send the same action type and differ only in the flag: true for mode
            // 9, false for mode 10.
            case 9:
                function1.invoke(new MyPharmaciesAction.UpdateFavoriteSelectedAction(true));
                return Unit.INSTANCE;
            case 10:
                function1.invoke(new MyPharmaciesAction.UpdateFavoriteSelectedAction(false));
                return Unit.INSTANCE;
            case 11:
                function1.invoke(MyPharmaciesAction.UpdateVisibleListAction.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                function1.invoke(MyPharmaciesAction.ZoomInAction.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                function1.invoke(MyPharmaciesAction.ZoomOutAction.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                function1.invoke(new MyPharmaciesAction.ValueChangeQuerySearchAction(""));
                return Unit.INSTANCE;
            case 15:
                function1.invoke(PersonalPromosAction.OpenAllPromos.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                function1.invoke(NextStepAction.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                function1.invoke(FirstStepCartState.Empty.OpenCatalogAction.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                function1.invoke(FirstStepCartState.Empty.OpenSaleAction.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                function1.invoke(FirstStepToolBarAction.SelectRegionAction.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                function1.invoke(SelectedProductBasketAction.InformationAction.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                function1.invoke(PickupAction.UpdateScreenState.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                function1.invoke(PickupAction.BackBasketAction.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                function1.invoke(PickupAction.BackBasketAction.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                function1.invoke(PickupAction.HideRegionBannerAction.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                function1.invoke(PickupAction.UpdateScreenState.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                function1.invoke(PickupAction.ClickClusterAction.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                function1.invoke(PickupAction.MapReadyAction.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                function1.invoke(PickupAction.BackAction.INSTANCE);
                return Unit.INSTANCE;
            // Any mode not listed above, from 29 up or below 0, sends ZoomInCameraAction. An
            // out-of-range mode is never reported as an error.
            default:
                function1.invoke(PickupAction.ZoomInCameraAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
