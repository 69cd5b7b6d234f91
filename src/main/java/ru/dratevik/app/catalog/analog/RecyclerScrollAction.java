/*
 * Adapts a RecyclerView jump as a one-argument Kotlin callback: the value passed in is taken as an
 * adapter position and the list scrolls straight to it.
 */
package ru.dratevik.app.catalog.analog;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.productsearch.productlist.SearchFragment;

public final class RecyclerScrollAction implements Function1<Object, Unit> {

    /**
     * Chooses the switch branch in invoke; every branch scrolls to the given position, and only
     * the default branch also reads SearchFragment.$stable.
     */
    public final int caseIndex;
    public final RecyclerView recyclerView;

    public RecyclerScrollAction(RecyclerView recyclerView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.recyclerView = recyclerView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object value) {
        int caseIndex = this.caseIndex;
        RecyclerView recyclerView = this.recyclerView;
        // A value that is not an Integer throws ClassCastException, and null throws
        // NullPointerException on unboxing, before any scroll.
        int position = (Integer) value;
        switch (caseIndex) {
            case 0:
                // scrollToPosition jumps without animation; for example, value 5 makes item 5
                // visible.
                recyclerView.scrollToPosition(position);
                return Unit.INSTANCE;
            case 1:
                recyclerView.scrollToPosition(position);
                return Unit.INSTANCE;
            case 2:
                recyclerView.scrollToPosition(position);
                return Unit.INSTANCE;
            default:
                {
                    // static read keeps SearchFragment's class initialisation
                    int searchInitFlag = SearchFragment.$stable;
                    recyclerView.scrollToPosition(position);
                    return Unit.INSTANCE;
                }
        }
    }
}
