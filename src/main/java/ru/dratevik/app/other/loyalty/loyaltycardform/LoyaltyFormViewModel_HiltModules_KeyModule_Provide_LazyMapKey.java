/*
 * Holds one int constant, VALUE, fixed at 0; nothing else is declared.
 */
package ru.dratevik.app.other.loyalty.loyaltycardform;

public abstract class LoyaltyFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int VALUE = 0;
}
