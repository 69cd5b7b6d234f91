package ru.dratevik.app.common.android.ui.view.edittext;

import android.webkit.URLUtil;


import java.util.Locale;

import ru.dratevik.app.common.model.constants.Constants;

public abstract class Validator {

  /**
   * URLs that URLUtil.isValidUrl accepts are returned unchanged. Any other string is passed to b.D
   * together with Constants.baseUrl.
   */
  public static String toValidUrl(String url) {
    if (URLUtil.isValidUrl(url)) {
      return url;
    }
    Locale.getDefault();
    // Not a valid URL: combine it with the base URL
    return Constants.INSTANCE.getLazyDefaults().getValue().getHostUrl() + url;
  }
}
