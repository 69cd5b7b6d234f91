/*
 * Holds one int constant, VALUE, fixed at 0; nothing else is declared.
 */
package ru.dratevik.app.other.loyalty.loyaltycardsimple;

public abstract class LoyaltyCardSimpleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int VALUE = 0;
}
