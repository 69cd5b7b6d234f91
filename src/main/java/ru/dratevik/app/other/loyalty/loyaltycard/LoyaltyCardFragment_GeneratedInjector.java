/*
 * Declares the single entry point the Hilt base class calls on first attach.
 */
package ru.dratevik.app.other.loyalty.loyaltycard;

public interface LoyaltyCardFragment_GeneratedInjector {
    void injectFragment(LoyaltyCardFragment loyaltyCardFragment);
}
