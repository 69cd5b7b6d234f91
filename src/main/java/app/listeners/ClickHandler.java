/*
 * A single View.OnClickListener that switches on kind and casts the stored target to the type its
 * branch expects. kind 0 needs a TextInputLayout, 1 a FabUpScrollHelper, 2 a Function0, and any
 * other value a GetResultSearchPharmacy. A mismatched pair is not caught at construction; it fails
 * with ClassCastException on the first click.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;

import ru.dratevik.app.common.android.ui.view.FabUpScrollHelper;
import ru.dratevik.app.other.pharmacies.search.adapter.SearchPharmacyAdapter;
import ru.dratevik.app.other.pharmacies.search.adapter.SearchPharmacyDataItem;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0:
                // Clears the field's text. When getEditText returns null, the click does nothing.
                TextView editText = ((TextInputLayout) target).getEditText();
                if (editText != null) {
                    editText.setText("");
                    return;
                }
                return;
            case 1:
                FabUpScrollHelper fabUpScrollHelper = (FabUpScrollHelper) target;
                AppBarLayout appBarLayout = fabUpScrollHelper.getAppBarLayout();
                if (appBarLayout != null) {
                    // When an app bar is present, it is expanded with animation before the list
                    // scroll starts.
                    appBarLayout.setExpanded(true, true);
                }
                RecyclerView recyclerView = fabUpScrollHelper.getRecyclerView();
                // The helper's divisor is set to the list's current total vertical scroll range.
                // This happens even when the list has no layout manager, in which case no scroll
                // follows.
                fabUpScrollHelper.setDivisor(recyclerView.computeVerticalScrollRange());
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    RecyclerView.SmoothScroller smoothScroller = fabUpScrollHelper.getSmoothScroller();
                    // The helper's single smooth scroller is retargeted to position 0 and reused
                    // on every click.
                    smoothScroller.setTargetPosition(0);
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
                return;
            case 2:
                ((Function0) target).invoke();
                return;
            default:
                SearchPharmacyDataItem.GetResultSearchPharmacy getResultSearchPharmacy = (SearchPharmacyDataItem.GetResultSearchPharmacy) target;
                // Passes the item's own search result to the item's search callback.
                getResultSearchPharmacy.getOnClickSearch().invoke(getResultSearchPharmacy.getResultSearch());
                return;
        }
    }
}
