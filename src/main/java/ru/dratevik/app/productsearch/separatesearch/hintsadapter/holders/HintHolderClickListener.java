/*
 * Shared click handler for a hint row's two targets. Type 0 passes the hint text to onHintClick,
 * and any other type passes the text plus the holder's position to onHintAction.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders;

import android.view.View;

import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintHolderData;

public final class HintHolderClickListener implements View.OnClickListener {

    public final int type;
    public final HintHolder holder;

    public HintHolderClickListener(HintHolder hintHolder, int i) {
        this.type = i;
        this.holder = hintHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    // Data is read from the holder at click time; when no data is bound yet, the
                    // click is ignored.
                    HintHolderData data = this.holder.data;
                    if (data != null) {
                        data.onHintClick.invoke(data.text);
                    }
                    return;
                }
            default:
                {
                    HintHolder hintHolder = this.holder;
                    HintHolderData data = hintHolder.data;
                    if (data != null) {
                        // Position is read from the holder when the click happens, so it matches
                        // the row the holder shows at that moment.
                        data.onHintAction.invoke(data.text, hintHolder.position);
                    }
                    return;
                }
        }
    }
}
