/*
 * Provides the two actions of a PDF description block as no-argument functions. One opens the
 * document by passing its URL to onLoadPdf, and the other passes the new code to the getSedError
 * callback.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdfDescriptionAction implements Function0 {
    // 0: load the PDF, otherwise: report the error code
    public final int kind;
    
    public final PDFDescription.Data data;
    
    public PdfDescriptionAction(final PDFDescription.Data data,final int kind) {
        this.kind = kind;
        this.data = data;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final PDFDescription.Data data = this.data;
                final String pdfUrl = data.getPdfUrl();
                Unit result;
                // Without a URL no callback runs and the function returns null instead of Unit, so
                // the result shows which case happened.
                if (pdfUrl != null) {
                    data.getOnLoadPdf().invoke(pdfUrl);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }
            default: {
                final PDFDescription.Data data = this.data;
                // The code is read from data at invocation time and handed on unchanged, with no
                // null or range check here.
                data.getSedError().invoke(data.getNewCode());
                return Unit.INSTANCE;
            }
        }
    }
}
