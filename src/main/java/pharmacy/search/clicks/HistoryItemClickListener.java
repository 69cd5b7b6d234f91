/*
 * Handles a click on a pharmacy search history row by branching on a variant number fixed at
 * construction. Variant 0 deletes the stored history entry, and any other value opens it as a
 * search. Each branch hands the entry to a callback the item itself carries.
 */
package pharmacy.search.clicks;

import android.view.View;

import ru.dratevik.app.other.pharmacies.search.adapter.SearchPharmacyAdapter;
import ru.dratevik.app.other.pharmacies.search.adapter.SearchPharmacyDataItem;

public final class HistoryItemClickListener implements View.OnClickListener {

    public final int variant;
    public final SearchPharmacyDataItem.HistorySearchItem item;

    public HistoryItemClickListener(SearchPharmacyDataItem.HistorySearchItem item, int variant) {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        int variant = this.variant;
        SearchPharmacyDataItem.HistorySearchItem item = this.item;
        switch (variant) {
            case 0: {
                // Both callbacks get the stored history item.
                item.getDeleteHistoryItem().invoke(item.getHistoryItem());
                return;
            }
            // Every variant other than 0, negatives included, ends up here.
            default: {
                item.getOpenSearchHistoryItem().invoke(item.getHistoryItem());
                return;
            }
        }
    }
}
