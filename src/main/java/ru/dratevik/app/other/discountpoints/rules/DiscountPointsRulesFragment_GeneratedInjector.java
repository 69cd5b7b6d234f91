/*
 * Hilt_DiscountPointsRulesFragment casts its component to this type to inject the fragment.
 */
package ru.dratevik.app.other.discountpoints.rules;

public interface DiscountPointsRulesFragment_GeneratedInjector {
  void inject(DiscountPointsRulesFragment discountPointsRulesFragment);
}
