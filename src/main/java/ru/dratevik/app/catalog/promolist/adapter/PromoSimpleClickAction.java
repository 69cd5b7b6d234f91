/*
 * No-argument callback tied to one PromoSimple item that calls one of its stored callbacks, chosen
 * by kind, and always returns Unit.INSTANCE.
 */
package ru.dratevik.app.catalog.promolist.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.catalog.promolist.interactor.PromoSimpleInfo;

/**
 * Kind 0 passes the promo url and alias to onPromoClick. Any other kind runs onPrimaryAction, so it
 * matches the listener's kind 0.
 */
public final class PromoSimpleClickAction implements Function0 {

    /**
     * Fixed at construction; only 0 has its own branch.
     */
    public final int kind;
    public final PromoSimple simple;

    public PromoSimpleClickAction(PromoSimple promoSimple, int kind) {
        this.kind = kind;
        this.simple = promoSimple;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PromoSimple promoSimple = this.simple;
        switch (kind) {
            case 0: {
                Function2 onPromoClick = promoSimple.getOpenPromo();
                PromoSimpleInfo info = promoSimple.getPromo();
                // Url and alias come from the same PromoSimpleInfo object and are passed in that
                // order as the two arguments.
                onPromoClick.invoke(info.getUrl(), info.getAlias());
                return Unit.INSTANCE;
            }
            default: {
                // Takes no arguments, unlike the kind 0 branch.
                promoSimple.getOpenPromoAction().invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
