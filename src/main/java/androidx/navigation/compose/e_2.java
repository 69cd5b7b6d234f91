package androidx.navigation.compose;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    public final Context a;

    public e_2(Context context) {
        this.a = context;
    }

    /**
     * Every call builds a new controller for the stored Context and hands it the Bundle through restoreState
     * before returning it.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        NavController controller = NavHostControllerKt__NavHostController_androidKt.a(this.a);
        controller.restoreState(bundle);
        return controller;
    }
}
