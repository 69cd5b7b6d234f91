package ru.dratevik.app;

/**
 * The app's build constants, in the shape the Android build generates. The Maven build makes no
 * BuildConfig, so it is written here: the id and version come from AndroidManifest.xml, the build
 * type is the release build the app reports to Crashlytics (FirebaseInitializer), and
 * REFERRAL_TERMS is the referral programme's terms page on the app's backend host
 * (ApiSettingsHelper's https://pharmacy.example). APPMETRICA_API_KEY is the analytics key the
 * release build is given; this build has none, so it holds the nil UUID (a well-formed key that
 * belongs to no account).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.dratevik.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from default config.
  public static final String APPMETRICA_API_KEY = "00000000-0000-0000-0000-000000000000";
  // Field from default config.
  public static final String REFERRAL_TERMS = "https://pharmacy.example/referral-program/terms/";
}
