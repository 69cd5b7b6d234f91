/*
 * Routes clicks on an analog product's basket controls to callbacks in
 * IsgAnalogProductDetails.Data. Unlike IsgAnalogAction, these callbacks take no arguments.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder;

import android.view.View;

public final class IsgAnalogClickListener implements View.OnClickListener {
    // 0: increment click, otherwise: add click
    public final int kind;
    
    public final IsgAnalogProductDetails.Data data;
    
    public IsgAnalogClickListener(final IsgAnalogProductDetails.Data data,final int kind) {
        this.kind = kind;
        this.data = data;
    }
    
    @Override
    public final void onClick(final View view) {
        // Any kind except 0 reaches the add callback, so each button needs its own listener
        // instance.
        switch (this.kind) {
            case 0: {
                this.data.getOnIncrementClick().invoke();
                break;
            }
            default: {
                this.data.getOnAddClick().invoke();
                break;
            }
        }
    }
}
