/*
 * Keeps the pharmacy filter state as two parallel sets of four flags, pending and selected,
 * indexed against filterKeys. Callers set flags and then call the matching collect method to
 * rebuild the key list from them. The constructor reads four filter strings without keeping them.
 */
package ru.dratevik.app.other.pharmacies.model;

import java.util.ArrayList;

import ru.dratevik.app.R;
import ru.dratevik.app.common.android.framework.fragment.FilterPharmacyType;
import ru.dratevik.app.common.android.framework.stringres.StringProvider;
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase;

public class PharmaciesFilterUtils {

    public boolean enabled = false;
    /**
     * May be null; getSelectedFilter reports null as an empty string, and FilterClickListener
     * resets it to null.
     */
    public String selectedFilter;
    public final String[] filterKeys;
    public final boolean[] pendingFlags;
    public final boolean[] selectedFlags;
    public final java.util.ArrayList<String> pendingKeys;
    public final java.util.ArrayList<String> selectedKeys;

    public PharmaciesFilterUtils(StringProvider sp) {
        StringProviderBase base = (StringProviderBase) sp;
        base.getString(R.string.pharmacies_filter_zdc_special);
        base.getString(R.string.pharmacies_filter_open24);
        base.getString(R.string.pharmacies_filter_social);
        base.getString(R.string.pharmacies_filter_optic);
        FilterPharmacyType type = FilterPharmacyType.DRATEVIK;
        FilterPharmacyType type1 = FilterPharmacyType.DRATEVIK;
        FilterPharmacyType type2 = FilterPharmacyType.DRATEVIK;
        FilterPharmacyType type3 = FilterPharmacyType.DRATEVIK;

        // The order here defines the flag indices. Index 0 is "dratevik" and index 3 is "optic".
        this.filterKeys = new String[] { "dratevik", "open24", "social", "optic" };

        // Both flag arrays must be the same length as filterKeys, because the collect loops run
        // over the flags and index filterKeys with the same index.
        this.pendingFlags = new boolean[] { false, false, false, false };
        this.selectedFlags = new boolean[] { false, false, false, false };
        this.pendingKeys = new java.util.ArrayList<>();
        this.selectedKeys = new java.util.ArrayList<>();
    }

    public final String getSelectedFilter() {
        return selectedFilter != null ? selectedFilter : "";
    }

    /**
     * Rebuilds the list from scratch in filterKeys order, with no duplicates. For example, flags
     * {true,false,true,false} give ["dratevik","social"].
     */
    public final void collectSelectedKeys() {
        selectedKeys.clear();
        for (int i = 0; i < selectedFlags.length; i++) {
            if (selectedFlags[i]) {
                selectedKeys.add(filterKeys[i]);
            }
        }
    }

    /**
     * Works as collectSelectedKeys does, on pendingFlags into pendingKeys; with no flag set the
     * list ends empty.
     */
    public final void collectPendingKeys() {
        pendingKeys.clear();
        for (int i = 0; i < pendingFlags.length; i++) {
            if (pendingFlags[i]) {
                pendingKeys.add(filterKeys[i]);
            }
        }
    }
}
