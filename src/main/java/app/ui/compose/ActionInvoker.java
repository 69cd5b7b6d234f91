/*
 * A zero-argument callback that turns a fixed mode number into one predefined action object and
 * hands it to the captured onAction function. Each invocation sends exactly one value and returns
 * Unit. The modes cover address list, cancellation dialog, pharmacy map, personal promos,
 * first-step cart and pickup actions, plus one mode that sends an exception object instead of an
 * action.
 */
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

public final /* synthetic */ class ActionInvoker implements Function0 {
    /**
     * Modes 0 to 28 have their own cases, and any other value falls to the default, which sends
     * ZoomInCameraAction.
     */
    public final /* synthetic */ int mode;
    /**
     * Typed as a raw Function1, so it receives both action objects and the exception from mode 3.
     */
    public final /* synthetic */ Function1 onAction;

    public /* synthetic */ ActionInvoker(int mode, Function1 onAction) {
        this.mode = mode;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 onAction = this.onAction;
        switch (this.mode) {
            case 0:
                onAction.invoke(AddressListAction.AddNewAddressAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                onAction.invoke(AddressListAction.NextStepAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                onAction.invoke(CancellationReasonsDialogAction.AbortAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Deliberate test crash: logged and handed on to the callback
                Exception exc = new Exception("TEST_CRASH");
                // For this exception the text is "java.lang.Exception: TEST_CRASH", and it serves
                // as the tag of the next debug log line.
                String message = exc.toString();
                if (message == null) {
                    Timber.d("Crashlytics");
                } else {
                    Timber.Forest forest = Timber.Forest;
                    // A Timber tag applies only to the next log call, so it must be set right
                    // before the d call.
                    forest.tag(message);
                    forest.d("Crashlytics");
                }
                // The exception itself is what is sent, not an action wrapping it, so the receiver
                // has to handle a Throwable value.
                onAction.invoke(exc);
                return Unit.INSTANCE;
            case 4:
                // Modes 4 to 7 each report a different pharmacy error type.
                onAction.invoke(ErrorPharmacyType.FailedAddress);
                return Unit.INSTANCE;
            case 5:
                onAction.invoke(ErrorPharmacyType.FailedPhone);
                return Unit.INSTANCE;
            case 6:
                onAction.invoke(ErrorPharmacyType.FailedWorkTime);
                return Unit.INSTANCE;
            case 7:
                onAction.invoke(ErrorPharmacyType.FailedPharmacyName);
                return Unit.INSTANCE;
            case 8:
                onAction.invoke(MyPharmaciesAction.HidePharmacyInfo.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                // Modes 9 and 10 send the same action class with true and false respectively.
                onAction.invoke(new MyPharmaciesAction.UpdateFavoriteSelectedAction(true));
                return Unit.INSTANCE;
            case 10:
                onAction.invoke(new MyPharmaciesAction.UpdateFavoriteSelectedAction(false));
                return Unit.INSTANCE;
            case 11:
                onAction.invoke(MyPharmaciesAction.UpdateVisibleListAction.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                onAction.invoke(MyPharmaciesAction.ZoomInAction.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                onAction.invoke(MyPharmaciesAction.ZoomOutAction.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                // Sends an empty query, so this mode resets the search text rather than adding to
                // it.
                onAction.invoke(new MyPharmaciesAction.ValueChangeQuerySearchAction(""));
                return Unit.INSTANCE;
            case 15:
                onAction.invoke(PersonalPromosAction.OpenAllPromos.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                onAction.invoke(NextStepAction.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                onAction.invoke(FirstStepCartState.Empty.OpenCatalogAction.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                onAction.invoke(FirstStepCartState.Empty.OpenSaleAction.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                onAction.invoke(FirstStepToolBarAction.SelectRegionAction.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                onAction.invoke(SelectedProductBasketAction.InformationAction.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                // Modes 21 and 25 send the same UpdateScreenState action, so changing one case
                // leaves the other as it was.
                onAction.invoke(PickupAction.UpdateScreenState.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                onAction.invoke(PickupAction.BackBasketAction.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                // Modes 22 and 23 both send BackBasketAction.
                onAction.invoke(PickupAction.BackBasketAction.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                onAction.invoke(PickupAction.HideRegionBannerAction.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                onAction.invoke(PickupAction.UpdateScreenState.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                onAction.invoke(PickupAction.ClickClusterAction.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                onAction.invoke(PickupAction.MapReadyAction.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                onAction.invoke(PickupAction.BackAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Reached by mode 29 and by every other value not matched above.
                onAction.invoke(PickupAction.ZoomInCameraAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
