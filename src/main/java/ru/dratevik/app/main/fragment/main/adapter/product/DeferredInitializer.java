/*
 * Builds one of many different zero-argument results from a single Function0 class, choosing the
 * result by the index fixed at construction. Depending on the index, invoke returns a Resources
 * object pinned to the "ru" locale, a new Compose boolean state, a JSON kind descriptor, a
 * main-thread Handler or an app typeface. Some indices run a side effect first, such as ending the
 * chat session, and then return Unit. Nothing is cached here, so indices that build objects (0, 2,
 * 10, 12–14, 19) produce a fresh instance on every invoke.
 */
package ru.dratevik.app.main.fragment.main.adapter.product;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.content.res.ResourcesCompat;

import com.calvizo.chat.initialization.Chat;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import ru.dratevik.app.R;
import ru.dratevik.app.common.android.framework.application.DratevikApplication;
import ru.dratevik.app.common.android.ui.textstyle.AppFonts;
import ru.dratevik.app.other.loyalty.loyaltycardform.helper.PopupWindowHelper;
import ru.dratevik.app.other.pharmacies.search.SearchMyPharmacyFragment;
import ru.dratevik.app.purchase.firststep.old.BasketFragment;
import ru.dratevik.app.purchase.summary.dialog.ordercancellation.OrderCancellationDialogFragment;

public final class DeferredInitializer implements Function0 {
    /**
     * Read on every invoke to pick the branch. Values 0 to 24 each have their own case, and any
     * other value, negative ones included, takes the default branch and yields Unit.
     */
    public final int index;

    public DeferredInitializer(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                LocalizedResourcesHelper localizedResourcesHelper = LocalizedResourcesHelper.INSTANCE;
                DratevikApplication.Companion.getClass();
                Configuration configuration = DratevikApplication.Companion.getApplicationInstance().getResources().getConfiguration();
                // setLocale works on a copy of the configuration, so the application's live
                // configuration stays unchanged. Only the derived context resolves resources as
                // Russian.
                Configuration configuration2 = new Configuration(configuration);
                configuration2.setLocale(new Locale("ru"));
                // Returns the Resources of the new configuration context rather than the context
                // itself, so callers get "ru" strings whatever the device locale is.
                return DratevikApplication.Companion.getApplicationInstance().createConfigurationContext(configuration2).getResources();
            case 1:
                // Ending the chat session is the only effect of this case; the caller gets Unit
                // back, not a status.
                Chat.INSTANCE.destroySession();
                return Unit.INSTANCE;
            case 2:
                // Each call creates a separate state object that starts at false. Under structural
                // equality, writing false again to a false state does not count as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return Unit.INSTANCE;
            case 4:
                int defaultCode = SearchMyPharmacyFragment.$stable;
                return Unit.INSTANCE;
            case 5:
                int defaultIndex = BasketFragment.$stable;
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                OrderCancellationDialogFragment.Companion companion = OrderCancellationDialogFragment.Companion;
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                // Works the same way as index 2. Indices 2, 10, 12, 13 and 14 each return their
                // own new state, so they never share a value.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return Unit.INSTANCE;
            case 12:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                // Indices 15 to 18 return, in order, the descriptors for JSON primitive, null,
                // object and array elements.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 16:
                JsonElementSerializer jsonElementSerializer2 = JsonElementSerializer.INSTANCE;
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 17:
                JsonElementSerializer jsonElementSerializer3 = JsonElementSerializer.INSTANCE;
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 18:
                JsonElementSerializer jsonElementSerializer4 = JsonElementSerializer.INSTANCE;
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 19:
                // The Handler is bound to the main looper whatever thread calls invoke, so work
                // posted to it runs on the UI thread.
                return new Handler(Looper.getMainLooper());
            case 20:
                AppFonts appFonts = AppFonts.INSTANCE;
                DratevikApplication.Companion.getClass();
                Typeface typeface = ResourcesCompat.getFont(DratevikApplication.Companion.getApplicationInstance(), R.font.dalton_maag_effra);
                // getFont may return null. The regular face then falls back to Typeface.DEFAULT,
                // while indices 21 and 22 (medium and bold) fall back to Typeface.DEFAULT_BOLD.
                return typeface == null ? Typeface.DEFAULT : typeface;
            case 21:
                AppFonts appFonts2 = AppFonts.INSTANCE;
                DratevikApplication.Companion.getClass();
                Typeface typeface2 = ResourcesCompat.getFont(DratevikApplication.Companion.getApplicationInstance(), R.font.dalton_maag_effra_medium);
                return typeface2 == null ? Typeface.DEFAULT_BOLD : typeface2;
            case 22:
                AppFonts appFonts3 = AppFonts.INSTANCE;
                DratevikApplication.Companion.getClass();
                Typeface typeface3 = ResourcesCompat.getFont(DratevikApplication.Companion.getApplicationInstance(), R.font.dalton_maag_effra_bold);
                return typeface3 == null ? Typeface.DEFAULT_BOLD : typeface3;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            // Reached for any index outside 0–24.
            default:
                PopupWindowHelper popupWindowHelper = PopupWindowHelper.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
