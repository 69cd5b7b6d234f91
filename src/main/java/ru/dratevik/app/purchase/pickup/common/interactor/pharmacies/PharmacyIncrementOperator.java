/*
 * Int operator that adds one to its argument, e.g. 4 gives 5; Integer.MAX_VALUE wraps to
 * Integer.MIN_VALUE.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacies;

import java.util.function.IntUnaryOperator;

public final class PharmacyIncrementOperator implements IntUnaryOperator {

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int i) {
        return i + 1;
    }
}
