/*
 * Restart lambda for a single configuration row: it keeps one Pair and a kind number and, each
 * time Compose calls it with a composer, passes that pair to the row composable the kind selects.
 */
package ru.dratevik.app.developer.ui.screen.configinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.other.deliveryinfo.ui.DeliveryInfoScreenDescriptionItemKt;

/**
 * Restart lambda for one key/value row. Kind 0 draws ConfigItemCard, and any other kind draws
 * DeliveryInfoScreenDescriptionItem.
 */
public final class ConfigInfoScreenLambda implements Function2 {
    // Selects which composable is rendered for the pair
    public final int kind;
    public final Pair content;

    /**
     * The flags argument is not stored; only the pair and the kind are kept.
     */
    public ConfigInfoScreenLambda(Pair pair, int flags, int kind) {
        this.kind = kind;
        this.content = pair;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int currentKind = this.kind;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (currentKind) {
            case 0:
                // Flags are built from the constant 1 rather than from the incoming changed value,
                // so every restart passes the same flags whichever branch runs.
                int configFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RemoteConfigScreenKt.ConfigItemCard(this.content, composer, configFlags);
                return Unit.INSTANCE;
            default:
                int deliveryFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryInfoScreenDescriptionItemKt.DeliveryInfoScreenDescriptionItem(this.content, composer, deliveryFlags);
                return Unit.INSTANCE;
        }
    }
}
