/*
 * Declares the one injection entry point the Hilt base class calls on first attach.
 */
package ru.dratevik.app.other.loyalty.loyaltycardform;

public interface LoyaltyCardFormFragment_GeneratedInjector {
    void injectFragment(LoyaltyCardFormFragment loyaltyCardFormFragment);
}
