/*
 * Hilt_DiscountPointsFragment casts its component to this type to inject the fragment.
 */
package ru.dratevik.app.other.discountpoints;

public interface DiscountPointsFragment_GeneratedInjector {
  void inject(DiscountPointsFragment discountPointsFragment);
}
