/*
 * Declares the single injection entry point the Hilt base class calls on first attach.
 */
package ru.dratevik.app.other.loyalty.loyaltycardsimple;

public interface LoyaltyCardSimpleFragment_GeneratedInjector {
    void injectFragment(LoyaltyCardSimpleFragment loyaltyCardSimpleFragment);
}
