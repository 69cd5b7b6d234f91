/*
 * Carries a barcode, token, sorting, filter and region code as public fields. Gson reads and
 * writes each field under the key in its annotation, so regionCode travels as region_code. The
 * class is also Serializable.
 */
package ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.dratevik.app.common.interactor.product.common.module.FilterReq;
import ru.dratevik.app.common.interactor.product.common.module.Sorting;

public class BarcodeSearchGetRequestEntity implements Serializable {
    @SerializedName("barcode")
    public String barcode;

    @SerializedName("token")
    public String token;

    @SerializedName("sorting")
    public Sorting sorting;

    @SerializedName("filter")
    public FilterReq filter;

    @SerializedName("region_code")
    public String regionCode;
}
