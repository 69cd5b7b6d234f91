package ru.dratevik.app.filters.screen.main.adapter.holder;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.dratevik.app.filters.screen.main.adapter.data.FilterItemsInfoData;

/**
 * index is a selector, not a position. 0 passes the item's id to clickFilters, and any other value
 * calls clickInfo with no arguments.
 */
public final class FilterItemClickListener implements View.OnClickListener {
    public final int index;
    public final FilterItemsInfoData item;

    public FilterItemClickListener(FilterItemsInfoData filterItemsInfoData, int i) {
        this.index = i;
        this.item = filterItemsInfoData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        FilterItemsInfoData filterItemsInfoData = this.item;
        switch (i) {
            case 0:
                ((Function1) filterItemsInfoData.getClickFilters()).invoke(filterItemsInfoData.getId());
                return;
            default:
                filterItemsInfoData.getClickInfo().invoke();
                return;
        }
    }
}
