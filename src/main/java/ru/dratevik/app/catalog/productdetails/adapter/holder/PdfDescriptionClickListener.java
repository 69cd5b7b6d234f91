/*
 * Forwards a view click to an action already stored on PDFDescription.Data, so the listener holds
 * no PDF logic of its own and only picks the action by kind.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder;

import android.view.View;

public final class PdfDescriptionClickListener implements View.OnClickListener {
    // 0: load PDF action, otherwise: error action
    public final int kind;
    
    public final PDFDescription.Data data;
    
    public PdfDescriptionClickListener(final PDFDescription.Data data,final int kind) {
        this.kind = kind;
        this.data = data;
    }
    
    @Override
    public final void onClick(final View view) {
        // The view argument is ignored, and only kind decides which action runs.
        switch (this.kind) {
            case 0: {
                this.data.getLoadPdfAction().invoke();
                break;
            }
            default: {
                this.data.getSedErrorAction().invoke();
                break;
            }
        }
    }
}
